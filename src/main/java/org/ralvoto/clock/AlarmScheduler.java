/*
 * Stores alarms and world-clock time zones through a content provider and keeps a single broadcast
 * armed in AlarmManager for the earliest upcoming trigger. Every path that changes alarms (add,
 * update, enable, snooze) ends in refreshNextAlarm or refreshNextAlarmBroadcast. These call
 * findNextAlarm, then either arm the broadcast or cancel it. Snooze state lives in the AlarmClock
 * shared preferences as snooze_id and snooze_time and is merged into the candidates as one more
 * pending alarm. Alarms found already past are disabled along the way, and the next time is
 * published to system settings and an ALARM_CHANGED broadcast.
 */
package org.ralvoto.clock;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public final class AlarmScheduler {
	/**
	 * Inserts the row first so the provider-assigned id is written back into alarm before anything
	 * else uses it; returns the next trigger time in milliseconds even when the alarm is disabled.
	 */
	public static long addAlarm(Context context, Alarm alarm) {
		ContentValues values = toContentValues(alarm);

		Uri uri = context.getContentResolver().insert(AlarmColumns.alarmUri,
				values);
		alarm.id = (int) ContentUris.parseId(uri);

		long timeInMillis = computeNextTrigger(alarm);

		// A stored snooze later than this alarm's next trigger is dropped. Example: trigger 07:00
		// with a snooze at 07:05 clears the snooze.
		if (alarm.enabled) {
			clearSnoozeIfPassed(context, timeInMillis);
		}

		refreshNextAlarm(context);

		return timeInMillis;
	}

	/**
	 * Sorted by hour and then minutes, so alarms come back in time-of-day order.
	 */
	public static Cursor queryAlarms(ContentResolver contentResolver) {
		return contentResolver.query(AlarmColumns.alarmUri,
				AlarmColumns.alarmColumns, null, null, "hour, minutes ASC");
	}

	public static Cursor queryTimezones(ContentResolver contentResolver) {
		return contentResolver.query(AlarmColumns.worldAlarmUri,
				AlarmColumns.worldColumns, null, null, null);
	}

	/**
	 * Stores subtitle as country and description as timezone, then writes the new row id back into
	 * alarm.id as addAlarm does.
	 */
	public static void  insertTimezone(Context context, Alarm alarm){
		ContentValues value = new ContentValues();
		value.put("country", alarm.subtitle);
		value.put("timezone", alarm.description);
		Uri uri = context.getContentResolver().insert(AlarmColumns.worldAlarmUri,
				value);
		alarm.id = (int) ContentUris.parseId(uri);

	}

	private static Cursor queryEnabledAlarms(ContentResolver cr) {
		return cr.query(AlarmColumns.alarmUri,
				AlarmColumns.alarmColumns, "enabled=1", null, null);
	}

	/**
	 * Column names differ from field names: times holds snoozeMinutes and interval holds
	 * repeatCount. A null alert is stored as the string silent.
	 */
	private static ContentValues toContentValues(Alarm alarm) {
		ContentValues values = new ContentValues(10);
		values.put("enabled", alarm.enabled ? 1 : 0);
		values.put("hour", alarm.hour);
		values.put("minutes", alarm.minute);
		values.put("alarmtime", alarm.alarmTime);
		values.put("daysofweek", alarm.daysOfWeek.getBits());
		values.put("vibrate", alarm.vibrate);
		values.put("message", alarm.message);
		values.put("alert", alarm.alert == null ? "silent" : alarm.alert.toString());
		values.put("times", alarm.snoozeMinutes);
		values.put("interval", alarm.repeatCount);
		values.put("soundname", alarm.alertTitle);
		return values;
	}

	/**
	 * With no snooze stored, the default 0 means no positive time clears anything.
	 */
	private static void clearSnoozeIfPassed(Context context, long time) {
		SharedPreferences prefs = context.getSharedPreferences("AlarmClock", Context.MODE_PRIVATE);
		if (time < prefs.getLong("snooze_time", 0L))
			clearSnooze(context, prefs);
	}

	/**
	 * Returns null when the cursor is null or has no row; an obtained cursor is always closed.
	 */
	public static Alarm getAlarm(ContentResolver contentResolver, int alarmId) {
		Alarm alarm = null;
		Cursor cursor = contentResolver.query(
				ContentUris.withAppendedId(AlarmColumns.alarmUri, alarmId),
				AlarmColumns.alarmColumns, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst())
				alarm = new Alarm(cursor);
			cursor.close();
		}
		return alarm;
	}

	/**
	 * Editing an enabled alarm first drops a snooze belonging to this same alarm, then any other
	 * snooze the new trigger would precede.
	 */
	public static long updateAlarm(Context context, Alarm alarm) {
		ContentValues values = toContentValues(alarm);
		ContentResolver resolver = context.getContentResolver();
		Uri uri = ContentUris.withAppendedId(AlarmColumns.alarmUri, alarm.id);
		resolver.update(uri, values, null, null);
		long timeInMillis = computeNextTrigger(alarm);
		if (alarm.enabled) {
			clearSnoozeFor(context, alarm.id);
			clearSnoozeIfPassed(context, timeInMillis);
		}
		refreshNextAlarm(context);
		return timeInMillis;
	}

	/**
	 * An unknown id makes updateAlarmEnabled do nothing, but the next alarm is still recomputed.
	 */
	public static void setAlarmEnabled(Context context, int alarmId, boolean enabled) {
		updateAlarmEnabled(context, getAlarm(context.getContentResolver(), alarmId), enabled);
		refreshNextAlarm(context);
	}

	private static void updateAlarmEnabled(Context context, Alarm alarm, boolean enabled) {
		if (alarm == null)
			return;
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues(2);
		long time = 0L;
		values.put("enabled", enabled ? 1 : 0);
		// One-off alarms store their computed next trigger; repeating alarms store 0, so
		// findNextAlarm derives their time from the weekday mask each pass.
		if (enabled) {
			if (!alarm.daysOfWeek.isRepeating())
				time = computeNextTrigger(alarm);
			values.put("alarmtime", time);
		} else {
			// Disabling also drops this alarm's pending snooze and cancels its notification.
			clearSnoozeFor(context, alarm.id);
		}
		resolver.update(ContentUris.withAppendedId(
				AlarmColumns.alarmUri, alarm.id),
				values, null, null);
	}

	// Picks the earliest upcoming alarm (including a snoozed one) and disables those already past.
	private static Alarm findNextAlarm(Context context) {

		long nextTime = Long.MAX_VALUE;
		Alarm nextAlarm = null;
		long now = System.currentTimeMillis();
		SharedPreferences prefs = context.getSharedPreferences("AlarmClock", Context.MODE_PRIVATE);
		Set<Alarm> alarms = new HashSet<Alarm>();
		int snoozeId = prefs.getInt("snooze_id", -1);
		long snoozeTime = prefs.getLong("snooze_time", -1L);
		if (snoozeId != -1) {
			Alarm snoozed = getAlarm(context.getContentResolver(), snoozeId);
			// The snoozed alarm competes at its snooze time rather than its normal time.
			snoozed.alarmTime = snoozeTime;
			alarms.add(snoozed);
		}
		Cursor cursor = queryEnabledAlarms(context.getContentResolver());
		if (cursor != null)
			try {
				if (cursor.moveToFirst())
					do
						alarms.add(new Alarm(cursor));
					while (cursor.moveToNext());
			} finally {
				cursor.close();
			}
		for (Alarm alarm : alarms) {
			// Zero marks a repeating alarm (see updateAlarmEnabled), so its time is derived here.
			if (alarm.alarmTime == 0L)
				alarm.alarmTime = computeNextTrigger(alarm);
			// Anything already past is switched off in the provider instead of armed. Example: a
			// one-off stored for 06:00 and seen at 06:10 gets disabled.
			if (alarm.alarmTime < now) {
				updateAlarmEnabled(context, alarm, false);
			} else if (alarm.alarmTime < nextTime) {
				nextTime = alarm.alarmTime;
				nextAlarm = alarm;
			}

		}
		return nextAlarm;
	}

	/**
	 * Disables enabled one-off alarms whose stored time has passed. status turns true if any
	 * enabled alarm remains, including repeating ones stored as 0, and only then is ALARM_CHANGED
	 * sent.
	 */
	public static void checkExpiredAlarms(Context context) {
		boolean status = false;
		Cursor cursor = queryEnabledAlarms(context.getContentResolver());
		long now = System.currentTimeMillis();

		if (cursor.moveToFirst())
			do {
				Alarm alarm = new Alarm(cursor);

				if (alarm.alarmTime != 0L && alarm.alarmTime < now) {
					updateAlarmEnabled(context, alarm, false);
				} else {
					status = true;
				}
			} while (cursor.moveToNext());

		cursor.close();
		Log.e("AlarmClock", "status\t" + status);
		if(status){
			broadcastAlarmChanged(context,status);
		}
	}

	/**
	 * With nothing pending, the rebuilt intent matches the one enableAlert registers (same action,
	 * request code 0, extras ignored in matching), so cancel removes it; the settings string is
	 * then cleared.
	 */
	public static void refreshNextAlarm(Context context) {
		Alarm alarm = findNextAlarm(context);
		if (alarm != null) {
			enableAlert(context, alarm, alarm.alarmTime);
		} else {
			AlarmManager alarmManager = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			Intent intent = new Intent("org.ralvoto.clock.ALARM_ALERT");
			PendingIntent pendingIntent = PendingIntent.getBroadcast(
					context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
			alarmManager.cancel(pendingIntent);

			broadcastAlarmChanged(context, false);
			setNextAlarmFormatted(context, "");
		}
	}

	/**
	 * Same as refreshNextAlarm, except that when nothing is pending the ALARM_CHANGED broadcast is
	 * sent only if status is true.
	 */
	public static void refreshNextAlarmBroadcast(Context context,
			boolean status) {
		Alarm alarm = findNextAlarm(context);

		if (alarm != null) {
			enableAlert(context, alarm, alarm.alarmTime);
		} else {
			AlarmManager alarmManager = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			Intent intent = new Intent("org.ralvoto.clock.ALARM_ALERT");
			PendingIntent pendingIntent = PendingIntent.getBroadcast(
					context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
			alarmManager.cancel(pendingIntent);

			if (status) {
				broadcastAlarmChanged(context, false);
			}

			setNextAlarmFormatted(context, "");
		}

	}

	/**
	 * The alarm travels as marshalled Parcel bytes under intent.extra.alarm_raw rather than as a
	 * Parcelable extra. RTC_WAKEUP wakes the device at that wall-clock time.
	 */
	private static void enableAlert(Context context, Alarm alarm,
			long atTimeInMillis) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent("org.ralvoto.clock.ALARM_ALERT");
		Parcel parcel = Parcel.obtain();
		alarm.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		intent.putExtra("intent.extra.alarm_raw", parcel.marshall());
		parcel.recycle();
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
				0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		alarmManager.set(AlarmManager.RTC_WAKEUP, atTimeInMillis, pendingIntent);
		broadcastAlarmChanged(context, true);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(atTimeInMillis);
		// Example: Monday 07:05 shows as Mon 7:05 in 24-hour mode (k runs 1 to 24) and Mon 7:05 AM
		// otherwise.
		String format = DateFormat.is24HourFormat(context) ? "E k:mm" : "E h:mm aa";
		setNextAlarmFormatted(context, (String) DateFormat.format(format, calendar));
		Log.v("AlarmClock", "enableAlert\talarm.id:" + alarm.id);

	}

	/**
	 * An alarmId of -1 clears the snooze instead of storing one. commit writes synchronously, so
	 * the refresh that follows reads the new values.
	 */
	public static void snooze(Context context, int alarmId,
			long time, boolean status) {
		SharedPreferences prefs = context
				.getSharedPreferences("AlarmClock", Context.MODE_PRIVATE);
		if (alarmId == -1) {
			clearSnooze(context, prefs);
		} else {
			SharedPreferences.Editor editor = prefs
					.edit();
			editor.putInt("snooze_id", alarmId);
			editor.putLong("snooze_time", time);
			editor.commit();
		}

		refreshNextAlarmBroadcast(context, status);
	}

	public static void clearSnoozeFor(Context context, int alarmId) {
		SharedPreferences prefs = context
				.getSharedPreferences("AlarmClock", Context.MODE_PRIVATE);
		int snoozeId = prefs.getInt("snooze_id", -1);

		if (snoozeId != -1 && snoozeId == alarmId) {
			clearSnooze(context, prefs);
		}
	}

	/**
	 * Cancels the notification whose id equals the snoozed alarm id, then removes both keys.
	 */
	private static void clearSnooze(Context context,
			SharedPreferences prefs) {
		int snoozeId = prefs.getInt("snooze_id", -1);
		if (snoozeId != -1) {
			((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
					.cancel(snoozeId);
		}
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove("snooze_id");
		editor.remove("snooze_time");
		editor.commit();
	}

	private static void broadcastAlarmChanged(Context context, boolean status) {
		Intent intent = new Intent("android.intent.action.ALARM_CHANGED");
		intent.putExtra("alarmSet", status);
		context.sendBroadcast(intent);
	}

	/**
	 * Example: at 08:30, an alarm for 08:30 or 07:00 moves to tomorrow, while one for 09:00 stays
	 * today. A positive day count from getNextOccurringDay then pushes it further.
	 */
	private static long computeNextTrigger(Alarm alarm) {
		int hour = alarm.hour;
		int minute = alarm.minute;
		DaysOfWeek daysOfWeek = alarm.daysOfWeek;

		Calendar calendar = Calendar.getInstance();

		calendar.setTimeInMillis(System.currentTimeMillis());
		int curHour = calendar.get(Calendar.HOUR_OF_DAY);
		int curMinute = calendar.get(Calendar.MINUTE);

		if (hour < curHour || hour == curHour && minute <= curMinute)
			calendar.add(Calendar.DAY_OF_YEAR, 1);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		int i = daysOfWeek.getNextOccurringDay(calendar);
		if (i > 0) {
			calendar.add(Calendar.DAY_OF_WEEK, i);
		}

		return calendar.getTimeInMillis();
	}

	/**
	 * Writes the system next-alarm text; an empty string clears it.
	 */
	private static void setNextAlarmFormatted(Context context, String formatted) {
		ContentResolver resolver = context.getContentResolver();
		Settings.System.putString(resolver,
				Settings.System.NEXT_ALARM_FORMATTED,
				formatted);
	}
}
