package org.ralvoto.clock.widget;
// SKELETON (compile only): to be replaced by the real class

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;
import java.util.Calendar;

public class DigitalClock extends TextView {
	boolean tickerStopped;
	Calendar calendar = Calendar.getInstance();
	long initialTime, startSystemTime;
	final Handler handler = new Handler();
	final Runnable ticker = new DigitalClockTicker(this);
	public DigitalClock(Context context, AttributeSet attrs) { super(context, attrs); }
	static String formatTime(DigitalClock clock, Calendar calendar) { return ""; }
}
