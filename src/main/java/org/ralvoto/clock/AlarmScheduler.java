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
	public static long addAlarm(Context context, Alarm alarm) {
		ContentValues values = toContentValues(alarm);

		Uri uri = context.getContentResolver().insert(AlarmColumns.alarmUri,
				values);
		alarm.id = (int) ContentUris.parseId(uri);

		long timeInMillis = computeNextTrigger(alarm);

		if (alarm.enabled) {
			clearSnoozeIfPassed(context, timeInMillis);
		}

		refreshNextAlarm(context);

		return timeInMillis;
	}

	public static Cursor queryAlarms(ContentResolver contentResolver) {
		Cursor cursor = contentResolver.query(AlarmColumns.alarmUri,
				AlarmColumns.alarmColumns, null, null, "hour, minutes ASC");

		return cursor;
	}

	public static Cursor queryTimezones(ContentResolver contentResolver) {
		Cursor localCursor = contentResolver.query(AlarmColumns.worldAlarmUri,
				AlarmColumns.worldColumns, null, null, null);

		return localCursor;
	}

	public static void  insertTimezone(Context context, Alarm alarm){
		ContentValues value = new ContentValues();
		value.put("country", alarm.subtitle);
		value.put("timezone", alarm.description);
		Uri uri = context.getContentResolver().insert(AlarmColumns.worldAlarmUri,
				value);
		alarm.id = (int) ContentUris.parseId(uri);

	}

	private static Cursor queryEnabledAlarms(ContentResolver cr) {
		Cursor localCursor = cr.query(AlarmColumns.alarmUri,
				AlarmColumns.alarmColumns, "enabled=1", null, null);
		return localCursor;
	}

	private static ContentValues toContentValues(Alarm paramAlarm) {
		ContentValues localContentValues = new ContentValues(10);
		localContentValues.put("enabled", Integer.valueOf(paramAlarm.enabled ? 1 : 0));
		localContentValues.put("hour", Integer.valueOf(paramAlarm.hour));
		localContentValues.put("minutes", Integer.valueOf(paramAlarm.minute));
		localContentValues.put("alarmtime", Long.valueOf(paramAlarm.alarmTime));
		localContentValues.put("daysofweek", Integer.valueOf(paramAlarm.daysOfWeek.getBits()));
		localContentValues.put("vibrate", Boolean.valueOf(paramAlarm.vibrate));
		localContentValues.put("message", paramAlarm.message);
		localContentValues.put("alert", paramAlarm.alert == null ? "silent" : paramAlarm.alert.toString());
		localContentValues.put("times", Integer.valueOf(paramAlarm.snoozeMinutes));
		localContentValues.put("interval", Integer.valueOf(paramAlarm.repeatCount));
		localContentValues.put("soundname", paramAlarm.alertTitle);
		return localContentValues;
	}

	private static void clearSnoozeIfPassed(Context context, long time) {
		SharedPreferences localSharedPreferences = context.getSharedPreferences("AlarmClock", 0);
		if (time < localSharedPreferences.getLong("snooze_time", 0L))
			clearSnooze(context, localSharedPreferences);
	}

	public static Alarm getAlarm(ContentResolver contentResolver, int paramInt) {
		Alarm localAlarm = null;
		Cursor localCursor = contentResolver.query(
				ContentUris.withAppendedId(AlarmColumns.alarmUri, paramInt),
				AlarmColumns.alarmColumns, null, null, null);
		if (localCursor != null) {
			if (localCursor.moveToFirst())
				localAlarm = new Alarm(localCursor);
			localCursor.close();
		}
		return localAlarm;
	}

	public static long updateAlarm(Context paramContext, Alarm paramAlarm) {
		ContentValues localContentValues = toContentValues(paramAlarm);
		ContentResolver localContentResolver = paramContext.getContentResolver();
		Uri localUri = ContentUris.withAppendedId(AlarmColumns.alarmUri, paramAlarm.id);
		localContentResolver.update(localUri, localContentValues, null, null);
		long l = computeNextTrigger(paramAlarm);
		if (paramAlarm.enabled) {
			clearSnoozeFor(paramContext, paramAlarm.id);
			clearSnoozeIfPassed(paramContext, l);
		}
		refreshNextAlarm(paramContext);
		return l;
	}

	public static void setAlarmEnabled(Context paramContext, int paramInt, boolean paramBoolean) {
		updateAlarmEnabled(paramContext, getAlarm(paramContext.getContentResolver(), paramInt), paramBoolean);
		refreshNextAlarm(paramContext);
	}

	private static void updateAlarmEnabled(Context paramContext, Alarm paramAlarm, boolean paramBoolean) {
		if (paramAlarm == null)
			return;
		ContentResolver localContentResolver = paramContext.getContentResolver();
		ContentValues localContentValues = new ContentValues(2);
		long l = 0L;
		localContentValues.put("enabled", Integer.valueOf(paramBoolean ? 1 : 0));
		if (paramBoolean) {
			if (!paramAlarm.daysOfWeek.isRepeating())
				l = computeNextTrigger(paramAlarm);
			localContentValues.put("alarmtime", Long.valueOf(l));
		} else {
			clearSnoozeFor(paramContext, paramAlarm.id);
		}
		localContentResolver.update(ContentUris.withAppendedId(
				AlarmColumns.alarmUri, paramAlarm.id),
				localContentValues, null, null);
	}

	// Picks the earliest upcoming alarm (including a snoozed one) and disables those already past.
	private static Alarm findNextAlarm(Context context) {

		long l1 = Long.MAX_VALUE;
		Alarm localAlarm1 = null;
		long l2 = System.currentTimeMillis();
		SharedPreferences localSharedPreferences = context.getSharedPreferences("AlarmClock", 0);
		Set<Alarm> localHashSet = new HashSet<Alarm>();
		int i = localSharedPreferences.getInt("snooze_id", -1);
		long l3 = localSharedPreferences.getLong("snooze_time", -1L);
		if (i != -1) {
			Alarm localAlarm2 = getAlarm(context.getContentResolver(), i);
			localAlarm2.alarmTime = l3;
			localHashSet.add(localAlarm2);
		}
		Cursor localCursor = queryEnabledAlarms(context.getContentResolver());
		if (localCursor != null)
			try {
				if (localCursor.moveToFirst())
					do
						localHashSet.add(new Alarm(localCursor));
					while (localCursor.moveToNext());
			} finally {
				localCursor.close();
			}
		for (Alarm localAlarm3 : localHashSet) {
			if (localAlarm3.alarmTime == 0L)
				localAlarm3.alarmTime = computeNextTrigger(localAlarm3);
			if (localAlarm3.alarmTime < l2) {
				updateAlarmEnabled(context, localAlarm3, false);
			} else if (localAlarm3.alarmTime < l1) {
				l1 = localAlarm3.alarmTime;
				localAlarm1 = localAlarm3;
			}

		}
		return localAlarm1;
	}

	public static void checkExpiredAlarms(Context context) {
		boolean status = false;
		Cursor cursor = queryEnabledAlarms(context.getContentResolver());
		long localcurrentTime = System.currentTimeMillis();

		if (cursor.moveToFirst())
			do {
				Alarm alarm = new Alarm(cursor);

				if (alarm.alarmTime != 0L && alarm.alarmTime < localcurrentTime) {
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

	public static void refreshNextAlarm(Context context) {
		Alarm alarm = findNextAlarm(context);
		if (alarm != null) {
			enableAlert(context, alarm, alarm.alarmTime);
		} else {
			AlarmManager localAlarmManager = (AlarmManager) context
					.getSystemService("alarm");
			Intent localIntent = new Intent("org.ralvoto.clock.ALARM_ALERT");
			PendingIntent localPendingIntent = PendingIntent.getBroadcast(
					context, 0, localIntent, 268435456);
			localAlarmManager.cancel(localPendingIntent);

			broadcastAlarmChanged(context, false);
			setNextAlarmFormatted(context, "");
		}
	}

	public static void refreshNextAlarmBroadcast(Context paramContext,
			boolean status) {
		Alarm localAlarm = findNextAlarm(paramContext);

		if (localAlarm != null) {
			enableAlert(paramContext, localAlarm, localAlarm.alarmTime);
		} else {
			AlarmManager localAlarmManager = (AlarmManager) paramContext
					.getSystemService("alarm");
			Intent localIntent = new Intent("org.ralvoto.clock.ALARM_ALERT");
			PendingIntent localPendingIntent = PendingIntent.getBroadcast(
					paramContext, 0, localIntent, 268435456);
			localAlarmManager.cancel(localPendingIntent);

			if (status) {
				broadcastAlarmChanged(paramContext, false);
			}

			setNextAlarmFormatted(paramContext, "");
		}

	}

	private static void enableAlert(Context context, Alarm alarm,
			long paramLong) {
		AlarmManager localAlarmManager = (AlarmManager) context.getSystemService("alarm");
		Intent localIntent = new Intent("org.ralvoto.clock.ALARM_ALERT");
		Parcel localParcel = Parcel.obtain();
		alarm.writeToParcel(localParcel, 0);
		localParcel.setDataPosition(0);
		localIntent.putExtra("intent.extra.alarm_raw", localParcel.marshall());
		localParcel.recycle();
		PendingIntent localPendingIntent = PendingIntent.getBroadcast(context,
				0, localIntent, 268435456);
		localAlarmManager.set(0, paramLong, localPendingIntent);
		broadcastAlarmChanged(context, true);
		long l = paramLong;
		Calendar localCalendar = Calendar.getInstance();
		localCalendar.setTimeInMillis(l);
		String format = DateFormat.is24HourFormat(context) ? "E k:mm" : "E h:mm aa";
		setNextAlarmFormatted(context, localCalendar == null ? ""
				: (String) DateFormat.format(format, localCalendar));
		Log.v("AlarmClock", "enableAlert\talarm.id:" + alarm.id);

	}

	public static void snooze(Context paramContext, int paramInt,
			long paramLong, boolean paramBoolean) {
		SharedPreferences localSharedPreferences = paramContext
				.getSharedPreferences("AlarmClock", 0);
		if (paramInt == -1) {
			clearSnooze(paramContext, localSharedPreferences);
		} else {
			SharedPreferences.Editor localEditor = localSharedPreferences
					.edit();
			localEditor.putInt("snooze_id", paramInt);
			localEditor.putLong("snooze_time", paramLong);
			localEditor.commit();
		}

		refreshNextAlarmBroadcast(paramContext, paramBoolean);
	}

	public static void clearSnoozeFor(Context paramContext, int paramInt) {
		SharedPreferences localSharedPreferences = paramContext
				.getSharedPreferences("AlarmClock", 0);
		int i = localSharedPreferences.getInt("snooze_id", -1);

		if (i != -1 && i == paramInt) {
			clearSnooze(paramContext, localSharedPreferences);
		}
	}

	private static void clearSnooze(Context context,
			SharedPreferences paramSharedPreferences) {
		int i = paramSharedPreferences.getInt("snooze_id", -1);
		if (i != -1) {
			((NotificationManager) context.getSystemService("notification"))
					.cancel(i);
		}
		SharedPreferences.Editor localEditor = paramSharedPreferences.edit();
		localEditor.remove("snooze_id");
		localEditor.remove("snooze_time");
		localEditor.commit();
	}

	private static void broadcastAlarmChanged(Context context, boolean status) {
		Intent localIntent;
		localIntent = new Intent("android.intent.action.ALARM_CHANGED");
		localIntent.putExtra("alarmSet", status);
		context.sendBroadcast(localIntent);
	}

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

	private static void setNextAlarmFormatted(Context context, String formatted) {
		ContentResolver resolver = (ContentResolver) context
				.getContentResolver();
		Settings.System.putString(resolver,
				"next_alarm_formatted",
				formatted);
	}
}
