/*
 * Static helpers: fixed system typefaces for time and label text, and the device's 24-hour setting
 * as reported by DateFormat.
 */
package org.ralvoto.clock.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;

/**
 * The typefaces of the clock screens and the device's 24-hour setting.
 */
public final class ClockUtils {

	public static Typeface getTimeTypeface(Context context) {
		return Typeface.create("sans-serif-light", Typeface.NORMAL);
	}

	public static Typeface getLabelTypeface(Context context) {
		return Typeface.create("sans-serif", Typeface.NORMAL);
	}

	public static Typeface getTypeface(Context context) {
		return Typeface.DEFAULT;
	}

	/**
	 * SetAlarmClock builds its hour and period wheels according to this.
	 */
	public static boolean is24HourFormat(Context context) {
		return DateFormat.is24HourFormat(context);
	}
}
