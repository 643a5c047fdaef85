package org.ralvoto.clock.widget;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;
import java.util.TimeZone;

import org.ralvoto.clock.util.ClockUtils;

/**
 * Text view that keeps its own hour, minute and second counters. They are seeded from a Calendar
 * and advanced by TimeViewTicker.
 */
public class TimeView extends TextView {
 
    final Handler handler = new Handler();
    
	private Calendar calendar;
      
	private String timeZoneId;
    
	int hour,minute,second;
    
    public TimeView(Context context) {
		super(context);
		this.context = context;
	}
    
    public TimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
    
    public void init(String timeZoneId){
    	this.timeZoneId = timeZoneId;
    	// The Calendar is created once; each call sets it to the current instant and the given zone.
    	if(calendar==null){
    		calendar = Calendar.getInstance();
    	}
    	calendar.setTimeInMillis(System.currentTimeMillis());
    	// A null id falls back to the device default zone.
    	if(this.timeZoneId==null){
    		this.timeZoneId = TimeZone.getDefault().getID();
    	}
    	
    	calendar.setTimeZone(TimeZone.getTimeZone(this.timeZoneId));
    	
    	if(ClockUtils.is24HourFormat(context)){
    		// Calendar.HOUR runs 0 to 11, so adding 12 for PM gives 0 to 23.
    		hour=calendar.get(Calendar.HOUR);
    		if( calendar.get(Calendar.AM_PM)==Calendar.PM){
    			hour += 12;
    		}
    		minute=calendar.get(Calendar.MINUTE);
    	}else {
    		// The counters run 0 to 23 in both formats; TimeViewTicker shows them as 1 to 12 here.
    		hour=calendar.get(Calendar.HOUR_OF_DAY);
    		minute=calendar.get(Calendar.MINUTE);
    	}
    	second=calendar.get(Calendar.SECOND);
    	// First tick comes in 100 ms, and the ticker then reposts itself every second. A ticker of
    	// an earlier init is removed so only one runs.
    	handler.removeCallbacks(ticker);
    	nextTick = SystemClock.uptimeMillis() + 100;
    	handler.postAtTime(ticker, nextTick);
    }
    
    public String getAmPm(){
    	// Returns an empty string in 24-hour format.
    	if(ClockUtils.is24HourFormat(context)){
    		return "";
    	}else {
    		if(hour >= 12){
        		return getContext().getResources().getString(org.ralvoto.clock.R.string.time_pm);
        	}else {
        		return getContext().getResources().getString(org.ralvoto.clock.R.string.time_am);
        	}
    	}
    }
    
    @Override
    protected void onDetachedFromWindow() {
    	super.onDetachedFromWindow();
    	handler.removeCallbacks(ticker);
    }
    
    //Declare time ticker 
    final Runnable ticker = new TimeViewTicker(this);
    // Uptime of the next tick; each tick adds one second to it, so ticks do not drift.
    long nextTick;
	private Context context;
  
}
