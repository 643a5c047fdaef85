/*
 * Handles alarm broadcasts: "alarm_killed" is ignored and "cancel_snooze" calls
 * AlarmScheduler.snooze with -1 arguments. Any other action must carry the Alarm as marshalled
 * Parcel bytes. A parsed alarm that is no more than 30 minutes late opens an alert activity,
 * clears its snooze and updates scheduling. It then starts the alert sound service and posts an
 * ongoing notification. Alarms that fail to parse are only logged, and late alarms are ignored.
 */
package org.ralvoto.clock.broadcast;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.ralvoto.clock.Alarm;
import org.ralvoto.clock.AlarmAlert;
import org.ralvoto.clock.AlarmAlertFullScreen;
import org.ralvoto.clock.AlarmScheduler;
import org.ralvoto.clock.R;

public class AlarmReceiver extends BroadcastReceiver {
	public void onReceive(Context context, Intent intent) {
		if ("alarm_killed".equals(intent.getAction()))
			;
		else if ("cancel_snooze".equals(intent.getAction()))
			AlarmScheduler.snooze(context, -1, -1L, true);
		else {
			byte rawAlarm[] = intent.getByteArrayExtra("intent.extra.alarm_raw");
			Alarm alarm = null;
			if (rawAlarm != null) {
				Parcel parcel = Parcel.obtain();
				parcel.unmarshall(rawAlarm, 0, rawAlarm.length);
				// unmarshall leaves the parcel positioned at its end, so reading must be rewound
				// to 0 before createFromParcel.
				parcel.setDataPosition(0);
				alarm = (Alarm) Alarm.CREATOR.createFromParcel(parcel);
				parcel.recycle();
			}
			if (alarm == null) {
				Log.v("AlarmClock", "AlarmReceiver failed to parse the alarm from the intent");
			} else {
				// For example, an alarm set for 7:00 still alerts if it arrives at 7:29. At 7:31
				// it does nothing, and no notification or sound follows.
				long now = System.currentTimeMillis();
				SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS aaa");
				Log.v("AlarmClock", "AlarmReceiver.onReceive() id " + alarm.id
						+ " setFor " + dateFormat.format(new Date(alarm.alarmTime)));
				// alarms more than 30 minutes late are dropped
				if (now <= alarm.alarmTime + 30 * 60 * 1000L) {
					KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
					Class alertClass;
					// While the keyguard is locked, the full-screen alert is used so it shows over
					// the lock screen.
					if (keyguardManager.inKeyguardRestrictedInputMode())
						alertClass = AlarmAlertFullScreen.class;
					else
						alertClass = AlarmAlert.class;
					// Closes open system dialogs, such as the notification shade, so they do not
					// cover the alert.
					context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
					Intent alertIntent = new Intent(context, alertClass);
					alertIntent.putExtra("intent.extra.alarm", alarm);
					// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's
					// context. NO_USER_ACTION marks the launch as not caused by the user.
					alertIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
					context.startActivity(alertIntent);
					AlarmScheduler.clearSnoozeFor(context, alarm.id);
					// A one-shot alarm is disabled once it fires. A repeating alarm stays enabled
					// and its next occurrence is scheduled.
					if (!alarm.daysOfWeek.isRepeating())
						AlarmScheduler.setAlarmEnabled(context, alarm.id, false);
					else {
						AlarmScheduler.refreshNextAlarm(context);
					}
					Intent serviceIntent = new Intent("org.ralvoto.clock.ALARM_ALERT");
					serviceIntent.putExtra("intent.extra.alarm", alarm);
					// The package makes the service intent explicit, as the host requires.
					serviceIntent.setPackage(context.getPackageName());
					context.startService(serviceIntent);
					Intent notifyIntent = new Intent(context, AlarmAlert.class);
					notifyIntent.putExtra("intent.extra.alarm", alarm);
					// The alarm id is both the request code and the notification id. Each alarm
					// gets its own PendingIntent, and a later notification for the same alarm
					// replaces the earlier one.
					PendingIntent pendingIntent = PendingIntent.getActivity(context, alarm.id, notifyIntent, 0);
					String label = alarm.getLabel(context);
					Notification notification = new Notification(R.drawable.stat_notify_alarm, label, alarm.alarmTime);
					notification.setLatestEventInfo(context, label, context.getString(R.string.alarm_notify_text), pendingIntent);
					// FLAG_ONGOING_EVENT stops the user from swiping the notification away. The
					// lights flags make the LED blink.
					notification.flags = notification.flags | Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_ONGOING_EVENT;
					notification.defaults = notification.defaults | Notification.DEFAULT_LIGHTS;
					NotificationManager notificationManager = (NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					notificationManager.notify(alarm.id, notification);
				}
			}
		}
	}

}
