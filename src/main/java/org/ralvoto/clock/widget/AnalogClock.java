/*
 * Draws an analog clock view from bitmap resources: a face plus hour, minute and second hands,
 * each rotated about the view's center. The first onDraw only starts AnalogClockTicker, which
 * invalidates the view every second. Each later onDraw calls updateTime, which reads the current
 * time, swaps in the day or night face and hands, and sets dirty so that bounds are applied again.
 * TimeZoneReceiver is registered while the view is attached; it rebuilds the shared Time when the
 * zone changes and forces an update. The time and timeZone fields are package-visible so that the
 * receiver can replace them.
 */
package org.ralvoto.clock.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class AnalogClock extends View {
    private boolean registered = false;
    /**
     * Created once per view and registered and unregistered with the attach lifecycle; the
     * registered flag keeps it from being registered twice.
     */
    private final BroadcastReceiver timeReceiver = new TimeZoneReceiver(this);
    
    /**
     * Null before init means the device default zone; afterwards it holds the zone id that time
     * actually uses.
     */
    String timeZone;
    
    Time time;
    
    private boolean needsReload = true;
   
    public AnalogClock(Context context) {
		super(context);
		init(context);
		System.out.println("AnalogClock   .................   1  "+timeZone);
	}


	public AnalogClock(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public String getTimeZone() {
		return timeZone;
	}
  
	public void setTimeZone(String timezone) {
		timeZone = timezone;
	}

	public AnalogClock(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		init(context);
		System.out.println("AnalogClock   .................   2  "+timeZone);
	}

	/**
	 * Only sets up the Time for the given zone and loads no bitmaps, so the ones loaded by the
	 * constructor stay in use.
	 */
	public void init(Context context, String timezone){
		timeZone = timezone;
    	if(timeZone==null){
    		time = new Time();
    	}else {
    		time = new Time(timeZone);
    	}
    	// Copies back the zone that Time resolved, so a null argument ends up as the default zone
    	// id.
    	timeZone = time.timezone;
    }
	
	public void init(Context context){
		
		if(timeZone==null){
    		time = new Time();
    	}else {
    		time = new Time(timeZone);
    	}
		timeZone = time.timezone;
		
        // Loads the daytime set first so the view can be measured before the first updateTime
        // picks the set for the current hour.
        resources = getContext().getResources();
        stream = null;

        stream = resources.openRawResource(org.ralvoto.clock.R.drawable.clock_face_am);
        face = new BitmapDrawable(stream);
        closeStream();
        
        stream = resources.openRawResource(org.ralvoto.clock.R.drawable.clock_hour_am);
        hourHand = new BitmapDrawable(stream);
        closeStream();
        
        stream = resources.openRawResource(org.ralvoto.clock.R.drawable.clock_minute_am);
        minuteHand = new BitmapDrawable(stream);
        closeStream();
        
        stream = resources.openRawResource(org.ralvoto.clock.R.drawable.clock_second);
        secondHand = new BitmapDrawable(stream);
        closeStream();
        
        // The face's intrinsic size is the preferred size that onMeasure starts from.
        faceWidth = face.getIntrinsicWidth();
        faceHeight = face.getIntrinsicHeight();
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (!registered) {
			registered = true;
			IntentFilter filter = new IntentFilter(); // filtrate time zone
			filter.addAction(Intent.ACTION_TIME_CHANGED);
			filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
			// Passing handler makes onReceive run on the handler's thread, the thread the view was
			// constructed on, which is the same thread as the ticker and drawing.
			getContext().registerReceiver(timeReceiver, filter, null, handler);
		}

	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (registered) {
			getContext().unregisterReceiver(timeReceiver);
			registered = false;
		}
		// Stops the ticker; the next draw after a new attach starts it again.
		handler.removeCallbacks(tick);
		// Reset so that the next onDraw posts tick again.
		started = false;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
	    float hScale = 1.0f;
	    float vScale = 1.0f;
	    // Shrinks only when a bounded spec is smaller than the face. For example, a 400x400 face
	    // under AT_MOST 200x1000 gives hScale 0.5, vScale 1 and scale 0.5, so 200x200 is requested
	    // and the aspect ratio is kept.
	    if ((widthMode != MeasureSpec.UNSPECIFIED) && (widthSize < faceWidth)) {
	       hScale = (float) widthSize / (float) faceWidth;
	    }
	    if ((heightMode != MeasureSpec.UNSPECIFIED) && (heightSize < faceHeight)) {
	       vScale = (float) heightSize / (float) faceHeight;
	    }
	    float scale = Math.min(hScale, vScale);
	    setMeasuredDimension(myResolveSizeAndState((int) (faceWidth * scale), widthMeasureSpec, 0), 
	    		myResolveSizeAndState((int) (faceHeight * scale), heightMeasureSpec, 0)); 
	}
	
	/**
	 * UNSPECIFIED keeps size, EXACTLY takes the spec size, and AT_MOST keeps size unless the spec
	 * is smaller. For example, size 400 with AT_MOST 300 returns 300 with MEASURED_STATE_TOO_SMALL
	 * set. The masked bits of the child state are OR-ed in, and onMeasure passes 0.
	 */
	public static int myResolveSizeAndState(int size, int measureSpec, int childMeasuredState) {
	    int result = size;
	    int specMode = View.MeasureSpec.getMode(measureSpec);
	    int specSize =  View.MeasureSpec.getSize(measureSpec);
	    switch (specMode) {
	    case View.MeasureSpec.UNSPECIFIED:
	        result = size;
	        break;
	    case View.MeasureSpec.AT_MOST:
	        if (specSize < size) {
	            result = specSize | MEASURED_STATE_TOO_SMALL;
	        } else {
	            result = size;
	        }
	        break;
	    case View.MeasureSpec.EXACTLY:
	        result = specSize;
	        break;
	    }
	    return result | (childMeasuredState&MEASURED_STATE_MASK);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Marks the bounds as stale so the next draw resets them to the new size.
		dirty = true;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		boolean scaled = false;
		super.onDraw(canvas);
		// The first draw only starts the ticker, so nothing is painted until the ticker's
		// invalidate brings the next draw.
		if (!started ) {
			handler.post(tick);
			started = true;
		} else {
	         // updateTime sets dirty and replaces bitmaps with new drawables whose bounds start
	         // empty, so zoomHand is true here and every drawable gets its bounds before drawing.
	         updateTime();
	         boolean zoomHand = dirty;
	         if(zoomHand){
	        	 dirty = false;
	         }
	         
	         int availableWidth = super.getRight() - super.getLeft();
	         int availableHeight = super.getBottom() - super.getTop();
	         int x = availableWidth / 2;
	         int y = availableHeight / 2;
	         Drawable dial = face;
	         int w = dial.getIntrinsicWidth();
	         int h = dial.getIntrinsicHeight();
	         
	         // When the view is smaller than the face, the canvas is scaled about the center by
	         // the smaller ratio; for example, a 400x400 face in a 200x300 view gives 0.5. The
	         // restore at the end undoes this extra save.
	         if (availableWidth < w || availableHeight < h) {
	            scaled = true;
	      	    float scale = Math.min((float) availableWidth / (float) w, (float) availableHeight / (float) h);
	      	    canvas.save();
	      	    canvas.scale(scale, scale, x, y);
	         }
	         if(zoomHand){
	      	    // Each drawable is stretched over the whole view, so rotating about (x, y) turns
	      	    // each bitmap about its own center.
	      	    dial.setBounds(0, 0, availableWidth, availableHeight);
	      	 }
	      	 dial.draw(canvas);
	      	 
	      	 canvas.save();
	      	 // hours runs from 0 to just under 24; for example, 3.5 gives 105 degrees, and values
	      	 // of 12 or more pass 360 and draw the same as the value minus 12.
	      	 canvas.rotate(hours / 12.0f * 360.0f, x, y);
	      	 Drawable hourHand = this.hourHand;
	      	 
	      	 if(zoomHand){
	      		w = hourHand.getIntrinsicWidth();
	      		h = hourHand.getIntrinsicHeight();
	      		hourHand.setBounds(0, 0, availableWidth, availableHeight);
	      		
	      	 }
	      	 hourHand.draw(canvas);
	      	 canvas.restore();
	      	 
	      	 canvas.save();
	      	 // minutes carries the seconds as a fraction; for example, 15.5 gives 93 degrees.
	      	 canvas.rotate(minutes / 60.0f * 360f, x, y);
	      	 Drawable minuteHand = this.minuteHand;
	      	 
	      	 if(zoomHand){
	      		w = minuteHand.getIntrinsicWidth();
	      		h = minuteHand.getIntrinsicHeight();
	      		minuteHand.setBounds(0, 0, availableWidth, availableHeight);
	      	 }
	      	 minuteHand.draw(canvas);
	      	 canvas.restore();
	      	 
	         
	    	 canvas.save();
	    	 // Uses whole seconds only, so this hand jumps 6 degrees per tick.
	    	 canvas.rotate(seconds/60.0f*360f,x,y);
	    	 Drawable secondHand = this.secondHand;
	    	 if(zoomHand){
	    	 	 w = secondHand.getIntrinsicWidth();
	    	 	 h = secondHand.getIntrinsicHeight();
	    	 	 secondHand.setBounds(0, 0, availableWidth, availableHeight);
	    	 }
	    	 secondHand.draw(canvas);
	    	 canvas.restore();
	    	 
	      	 if (scaled) {
	      		 canvas.restore();
	      	 }
		}
	}
	
	/**
	 * Close failures are ignored because the bitmap has already been decoded from the stream.
	 */
	private void closeStream() {
		try {
			stream.close();
		} catch (IOException e) {}
	}
	
	/**
     * Update hands
     */
	final void updateTime() {
		// Reads the clock in time's own zone, which init or TimeZoneReceiver set.
		time.setToNow();
		
		// update the time  hour , minnute 
		int hour = time.hour; 
		int minute = time.minute;
        int seconds = time.second;
		
        // Hours 7 to 17 use the am face and hands, and 18 to 6 use the pm ones; for example, 6:59
        // is pm and 7:00 is am. The second hand is never swapped, and the bitmaps are decoded
        // again on every call.
        if(hour<18 && hour>6){
        	needsReload = true;
        	
        	if(needsReload){
        		try {
        			stream = resources.openRawResource(org.ralvoto.clock.R.drawable.clock_face_am);
        			face = new BitmapDrawable(stream);
        			closeStream();
        	        
        	        stream = resources.openRawResource(org.ralvoto.clock.R.drawable.clock_hour_am);
        	        hourHand = new BitmapDrawable(stream);
        	        closeStream();
        	        
        	        stream = resources.openRawResource(org.ralvoto.clock.R.drawable.clock_minute_am);
        	        minuteHand = new BitmapDrawable(stream);
        	        closeStream();
        	        
					needsReload = false;
				} catch (Exception e) {}
        	}
        }else {
        	needsReload = true;
        	if(needsReload){
        		stream = resources.openRawResource(org.ralvoto.clock.R.drawable.clock_face_pm);
        		face = new BitmapDrawable(stream);
        		closeStream();
                
                stream = resources.openRawResource(org.ralvoto.clock.R.drawable.clock_hour_pm);
                hourHand = new BitmapDrawable(stream);
                closeStream();
                
                stream = resources.openRawResource(org.ralvoto.clock.R.drawable.clock_minute_pm);
                minuteHand = new BitmapDrawable(stream);
                closeStream();
                
				needsReload = false;
        	}
        }
		
		this.seconds = seconds;
		// Fractional values let the hands move between whole units; for example, 3:15:30 gives
		// minutes 15.5 and hours about 3.258.
		minutes = minute + seconds / 60.0f;
		hours = hour + minutes / 60.0f;
		
		// Makes the caller's draw set the bounds of the new drawables.
		dirty = true;
	}
    
	/**
	 * Create handler to  refresh time
	 */
    final Handler handler = new Handler();
    
    /**
     * Declare time ticker     
     */
    final Runnable tick = new AnalogClockTicker(this);
	
	/**
	 * Set in init(Context), which every constructor runs before updateTime can use it.
	 */
	private Resources resources;
    /**
     * Face used to draw clock background
     */
    private BitmapDrawable face;
    /**
     * Clock hour hand
     */
    private BitmapDrawable hourHand;
    
	/**
     * Clock minute hand
     */
    private BitmapDrawable minuteHand;
    
    /**
     * Clock second hand
     */
    private BitmapDrawable secondHand;
        
    
    /**
     * Face bounds
     */
    private int faceWidth;
    private int faceHeight;
    
    /**
     * Current time values
     */
    private float hours,minutes,seconds;
        
    
    /**
     * Signalizes if clock needs to be drawn from scratch
     */
    private boolean dirty;
    
    /**
     * Flags used to inidicate if clock draw have been started
     */
    private boolean started = false;
    /**
     * Holds the last opened resource stream; it is closed once its bitmap is decoded.
     */
    private InputStream stream;
    
}
