package org.ralvoto.clock.widget;

import android.content.Context;
import android.os.Handler;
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
	}
    
    public void init(String timeZoneId){
    	this.timeZoneId = timeZoneId;
    	// The Calendar is created once and keeps the instant it was created at. Later calls only
    	// change its zone.
    	if(calendar==null){
    		calendar = Calendar.getInstance();
    	}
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
    		hour=calendar.get(Calendar.HOUR);
    		minute=calendar.get(Calendar.MINUTE);
    	}
    	second=calendar.get(Calendar.SECOND);
    	// First tick comes in 100 ms, and the ticker then reposts itself every second.
    	handler.postDelayed(ticker, 100);
    }
    
    public String getAmPm(){
    	// Returns an empty string in 24-hour format.
    	if(ClockUtils.is24HourFormat(context)){
    		return "";
    	}else {
    		if(calendar.get(Calendar.AM_PM)==Calendar.PM){
        		return getContext().getResources().getString(org.ralvoto.clock.R.string.time_pm);
        	}else {
        		return getContext().getResources().getString(org.ralvoto.clock.R.string.time_am);
        	}
    	}
    }
    
    //Declare time ticker 
    final Runnable ticker = new TimeViewTicker(this);
	private Context context;
  
}
