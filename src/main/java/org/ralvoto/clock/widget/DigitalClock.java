/*
 * Text view that shows elapsed stopwatch time as minutes, seconds and tenths. The constructor
 * shows zero, the ticker and the stopwatch write the public fields, and formatTime turns the
 * calendar's millisecond value into text.
 */
package org.ralvoto.clock.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

/**
 * The stopwatch display. DigitalClockTicker shows initialTime plus the time since startSystemTime
 * every 100 ms until tickerStopped is set; the stopwatch sets these to start, pause and resume.
 */
public class DigitalClock extends TextView {

	public boolean tickerStopped = true;

	public final Calendar calendar = Calendar.getInstance();

	/**
	 * initialTime holds the milliseconds banked by earlier runs, and startSystemTime is the
	 * wall-clock start of the current run.
	 */
	public long initialTime, startSystemTime;

	public final Handler handler = new Handler();

	public final Runnable ticker = new DigitalClockTicker(this);

	public DigitalClock(Context context, AttributeSet attrs) {
		super(context, attrs);
		calendar.setTimeInMillis(0);
		setText(formatTime(this, calendar));
	}

	/**
	 * Minutes, seconds and tenths of the calendar's time: 75432 ms shows "01:15.4".
	 */
	public static String formatTime(DigitalClock clock, Calendar calendar) {
		long millis = calendar.getTimeInMillis();
		// The value is read as a plain duration, not a time of day, so minutes are not capped:
		// 3600000 ms shows "60:00.0".
		return String.format("%02d:%02d.%d", millis / 60000, millis / 1000 % 60, millis / 100 % 10);
	}
}
