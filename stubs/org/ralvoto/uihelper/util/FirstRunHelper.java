/*
 * Stand-in for the maker's uihelper library (not served by any registry): remembers, in
 * SharedPreferences, which first-run keys have been cleared.
 */
package org.ralvoto.uihelper.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class FirstRunHelper {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("first_run", Context.MODE_PRIVATE);
	}

	public static boolean isFirst(Context context, String key) {
		return prefs(context).getBoolean(key, true);
	}

	public static void clear(Context context, String key) {
		prefs(context).edit().putBoolean(key, false).commit();
	}
}
