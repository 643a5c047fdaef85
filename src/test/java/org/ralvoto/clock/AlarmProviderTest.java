/*
 * Checks the alarm content provider through the ContentResolver. Raw column values go in with
 * insert and come back through AlarmScheduler's queries and the Alarm cursor constructor. Rows are
 * then updated and deleted by their id-appended Uris. Alarms and world clock cities live in two
 * tables of the same provider, and a Uri matching neither is refused.
 */
package org.ralvoto.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmProviderTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final ContentResolver resolver = app.getContentResolver();

	@Test
	public void rowsOfBothTablesAreWrittenReadBackAndDeleted() {
		// These keys are the raw table columns, and some land in Alarm fields with other names. As
		// the checks show, "minutes" becomes minute, "soundname" becomes alertTitle, "times"
		// becomes snoozeMinutes and "interval" becomes repeatCount.
		ContentValues values = new ContentValues();
		values.put("hour", 7);
		values.put("minutes", 30);
		values.put("daysofweek", 0x1f);
		values.put("alarmtime", 123456L);
		values.put("enabled", 1);
		values.put("vibrate", true);
		values.put("message", "Wake up");
		values.put("alert", "silent");
		values.put("times", 5);
		values.put("interval", 3);
		values.put("soundname", "Bell");
		Uri alarmRow = resolver.insert(AlarmColumns.alarmUri, values);
		Cursor alarms = AlarmScheduler.queryAlarms(resolver);
		assertTrue(alarms.moveToFirst());
		Alarm alarm = new Alarm(alarms);
		assertEquals(ContentUris.parseId(alarmRow), alarm.id);
		// daysofweek 0x1f reads back as 31 from getBits().
		assertEquals("7:30 31 123456", alarm.hour + ":" + alarm.minute + " " + alarm.daysOfWeek.getBits() + " " + alarm.alarmTime);
		// enabled stored as 1 reads as true, and the alert value "silent" sets the silent flag.
		assertEquals("true true true Wake up Bell 5 3", alarm.enabled + " " + alarm.vibrate + " " + alarm.silent + " "
				+ alarm.message + " " + alarm.alertTitle + " " + alarm.snoozeMinutes + " " + alarm.repeatCount);

		// A world clock row as WorldClock writes and reads it: _id first, then country and timezone by name.
		Alarm city = new Alarm(app);
		city.subtitle = "Paris";
		city.description = "Europe/Paris";
		// insertTimezone sets city.id to the new row's id, which must equal the cursor's first
		// column. The subtitle and description go into the country and timezone columns.
		AlarmScheduler.insertTimezone(app, city);
		Cursor cities = AlarmScheduler.queryTimezones(resolver);
		assertTrue(cities.moveToFirst());
		assertEquals(city.id, cities.getInt(0));
		assertEquals("Paris", cities.getString(cities.getColumnIndex("country")));
		assertEquals("Europe/Paris", cities.getString(cities.getColumnIndex("timezone")));

		Uri cityRow = ContentUris.withAppendedId(AlarmColumns.worldAlarmUri, city.id);
		ContentValues moved = new ContentValues();
		moved.put("timezone", "Europe/Berlin");
		// Updating through the id-appended Uri touches exactly one row; the timezone read back
		// shows the new value.
		assertEquals(1, resolver.update(cityRow, moved, null, null));
		cities = AlarmScheduler.queryTimezones(resolver);
		assertTrue(cities.moveToFirst());
		assertEquals("Europe/Berlin", cities.getString(cities.getColumnIndex("timezone")));

		// With an empty selection, each delete removes just the row named by its Uri, so both
		// counts are 1 and both tables end empty.
		assertEquals(1, resolver.delete(alarmRow, "", null));
		assertEquals(1, resolver.delete(cityRow, "", null));
		assertEquals(0, AlarmScheduler.queryAlarms(resolver).getCount());
		assertEquals(0, AlarmScheduler.queryTimezones(resolver).getCount());
	}

	@Test
	public void unknownUrisAreRejected() {
		Uri unknown = Uri.parse("content://org.ralvoto.clock/cities");
		// Both query and delete throw IllegalArgumentException for the unmatched path.
		assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
		assertThrows(IllegalArgumentException.class, () -> resolver.delete(unknown, null, null));
	}
}
