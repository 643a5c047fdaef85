/*
 * Creates the alarm and world clock tables on first open, at schema version 1.
 */
package org.ralvoto.clock;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database behind AlarmProvider: table alarms with the columns of AlarmColumns.alarmColumns,
 * in that order, and table worldalarms with those of AlarmColumns.worldColumns.
 */
final class AlarmDatabaseHelper extends SQLiteOpenHelper {

	AlarmDatabaseHelper(Context context) {
		// Passing no cursor factory uses the default cursor.
		super(context, "alarms.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Columns are created in the order of AlarmColumns.alarmColumns, so positional reads agree
		// with that projection.
		db.execSQL("CREATE TABLE alarms (_id INTEGER PRIMARY KEY, hour INTEGER, minutes INTEGER, "
				+ "daysofweek INTEGER, alarmtime INTEGER, enabled INTEGER, vibrate INTEGER, message TEXT, "
				+ "alert TEXT, times INTEGER, interval INTEGER, soundname TEXT)");
		// Holds one row per world clock entry with the city name and time zone id.
		db.execSQL("CREATE TABLE worldalarms (_id INTEGER PRIMARY KEY, country TEXT, timezone TEXT)");
	}

	/**
	 * Version 1 is the only schema, so no upgrade step is defined.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
