/*
 * Content addresses and column projections for the alarm and world clock tables, matching the
 * tables that AlarmDatabaseHelper creates.
 */
package org.ralvoto.clock;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 
 * alarm contract
 * 
 */
public final class AlarmColumns implements BaseColumns {

	/**
	 * The single-alarm address is this with the alarm id appended, as AlarmClock does to delete.
	 */
	public static final Uri alarmUri = Uri
			.parse("content://org.ralvoto.clock/alarm");
	/**
	 * Content address of the world clock rows.
	 */
	public static final Uri worldAlarmUri = Uri
			.parse("content://org.ralvoto.clock/worldalarm");

	/**
	 * Column order of the alarm table projection. Cursors built from it return the columns in this
	 * order.
	 */
	static final String[] alarmColumns = new String[] { "_id", "hour",
			"minutes", "daysofweek", "alarmtime", "enabled", "vibrate",
			"message", "alert", "times", "interval", "soundname" };

	/**
	 * Column order of the world clock table projection.
	 */
	static final String[] worldColumns = new String[] { "_id",
			"country", "timezone" };

}
