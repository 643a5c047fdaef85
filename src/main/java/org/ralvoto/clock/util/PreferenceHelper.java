/*
 * One static SharedPreferences file, clock_prefs, opened through the application context, holds
 * one-way boolean flags and string settings.
 */
package org.ralvoto.clock.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide flags and settings, kept in SharedPreferences. init must run before the other calls.
 */
public final class PreferenceHelper {

	private static SharedPreferences prefs;

	public static void init(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("clock_prefs", Context.MODE_PRIVATE);
	}

	/**
	 * A flag reads false until setFlag sets it, and nothing here clears it.
	 */
	public static boolean getFlag(String key) {
		return prefs.getBoolean(key, false);
	}

	public static void setFlag(String key) {
		// commit writes synchronously, so the flag is stored when this returns.
		prefs.edit().putBoolean(key, true).commit();
	}

	public static String getString(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}
}
