/*
 * Robolectric tests that follow alarms from storage through the receiver to the alert screens.
 * addAlarm stores an alarm due a few minutes ahead. fire takes the next alarm the shadow
 * AlarmManager holds and hands its saved broadcast straight to AlarmReceiver. The tests then build
 * the alert activities from the intents that were started. They check the klaxon start, the
 * notification, the one-shot switch-off, snooze and repeat scheduling, the move to the full-screen
 * alert, and which alarms saved in the editor stay on after a boot.
 */
package org.ralvoto.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ralvoto.clock.broadcast.AlarmInitReceiver;
import org.ralvoto.clock.broadcast.AlarmKlaxon;
import org.ralvoto.clock.broadcast.AlarmReceiver;
import org.ralvoto.clock.wheel.WheelView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AlarmAlertTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Shadows over the real services let the tests read scheduled alarms and posted notifications.
	 */
	private final ShadowAlarmManager alarmManager = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	private final ShadowNotificationManager notifications = shadowOf(
			(NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

	/**
	 * Stores an enabled alarm this many minutes from now on these days and returns it with its id.
	 * (System.currentTimeMillis is the real clock here: idling the looper does not move it.)
	 */
	Alarm addAlarm(int minutesAhead, int days) {
		Calendar at = Calendar.getInstance();
		// Only the hour and minute of this instant are kept, so the alarm falls at the start of
		// that minute.
		at.setTimeInMillis(System.currentTimeMillis() + minutesAhead * 60000L);
		Alarm alarm = new Alarm(app);
		alarm.hour = at.get(Calendar.HOUR_OF_DAY);
		alarm.minute = at.get(Calendar.MINUTE);
		alarm.daysOfWeek = new DaysOfWeek(days);
		alarm.message = "Wake up";
		alarm.enabled = true;
		AlarmScheduler.addAlarm(app, alarm);
		return alarm;
	}

	/** Takes the scheduled alarm and delivers its broadcast to AlarmReceiver; returns the alert. */
	Intent fire() {
		// Only the next scheduled alarm is read, so each test fires the one it has just set up.
		ScheduledAlarm next = alarmManager.getNextScheduledAlarm();
		// Calling onReceive directly runs the receiver at once, without delivery through the
		// system.
		new AlarmReceiver().onReceive(app, shadowOf(next.operation).getSavedIntent());
		return shadowOf(app).getNextStartedActivity();
	}

	private void assertKlaxonStoppedAndListTold(AlarmAlertFullScreen screen) {
		assertEquals(AlarmKlaxon.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertTrue(screen.isFinishing());
		// The last broadcast sent must be the list-change action.
		Intent last = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
		assertEquals("org.ralvoto.belrotor.ALARMCHANGE", last.getAction());
	}

	@Test
	public void oneShotAlarmRingsSwitchesOffAndSnoozes() {
		Alarm stored = addAlarm(1, 0);
		Intent alert = fire();
		// Firing starts the alert, hands the alarm to the klaxon under intent.extra.alarm, posts a
		// notification under the alarm's id and, since the alarm has no days, stores it switched
		// off.
		assertEquals(AlarmAlert.class.getName(), alert.getComponent().getClassName());
		Intent klaxon = shadowOf(app).getNextStartedService();
		assertEquals("org.ralvoto.clock.ALARM_ALERT", klaxon.getAction());
		assertEquals(stored.id, ((Alarm) klaxon.getParcelableExtra("intent.extra.alarm")).id);
		assertNotNull(notifications.getNotification(stored.id));
		assertFalse(AlarmScheduler.getAlarm(app.getContentResolver(), stored.id).enabled);

		AlarmAlert screen = Robolectric.buildActivity(AlarmAlert.class, alert).setup().get();
		assertEquals("Wake up", ((TextView) screen.findViewById(R.id.time_new_message)).getText().toString());
		// This bound and the one taken after the click bracket the clock read inside snooze; with
		// a snoozeMinutes of 10, for instance, the trigger lies 600000 ms after some instant
		// during the click.
		long before = System.currentTimeMillis() + stored.snoozeMinutes * 60000L;
		screen.findViewById(R.id.option_menu).performClick();
		long snoozedTo = alarmManager.peekNextScheduledAlarm().triggerAtTime;
		assertTrue(snoozedTo >= before && snoozedTo <= System.currentTimeMillis() + stored.snoozeMinutes * 60000L);
		// The notification keeps the same id, but its title turns into the snooze label.
		assertEquals(app.getString(R.string.alarm_notify_snooze_label, "Wake up"),
				shadowOf(notifications.getNotification(stored.id)).getContentTitle());
		assertKlaxonStoppedAndListTold(screen);
	}

	@Test
	public void repeatingAlarmIsScheduledAgainAndDismissStopsTheKlaxon() {
		// Set for this minute, the alarm rings now and is due again the next day at the same time.
		Alarm stored = addAlarm(0, 0x7f);
		// Expected trigger: the same hour and minute tomorrow, at second and millisecond zero.
		Calendar nextDay = Calendar.getInstance();
		nextDay.setTimeInMillis(System.currentTimeMillis());
		nextDay.add(Calendar.DAY_OF_YEAR, 1);
		nextDay.set(Calendar.HOUR_OF_DAY, stored.hour);
		nextDay.set(Calendar.MINUTE, stored.minute);
		nextDay.set(Calendar.SECOND, 0);
		nextDay.set(Calendar.MILLISECOND, 0);
		AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class, fire()).setup().get();
		// Unlike the one-shot case, a repeating alarm stays enabled after firing.
		assertTrue(AlarmScheduler.getAlarm(app.getContentResolver(), stored.id).enabled);
		assertEquals(nextDay.getTimeInMillis(), alarmManager.peekNextScheduledAlarm().triggerAtTime);

		// The screen goes off and the keyguard comes on: the alarm moves to the full-screen alert.
		shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Idling the main looper delivers the screen-off broadcast before the alert's state is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(alert.isFinishing());
		Intent full = shadowOf(app).getNextStartedActivity();
		assertEquals(AlarmAlertFullScreen.class.getName(), full.getComponent().getClassName());
		AlarmAlertFullScreen screen = Robolectric.buildActivity(AlarmAlertFullScreen.class, full).setup().get();
		assertEquals(stored.id, screen.alarm.id);

		assertNotNull(notifications.getNotification(stored.id));
		screen.findViewById(R.id.dismiss_menu).performClick();
		// Dismiss removes the notification instead of changing it.
		assertNull(notifications.getNotification(stored.id));
		assertKlaxonStoppedAndListTold(screen);
	}

	/**
	 * Bus, one-shot at 06:30, and a daily alarm at 07:15 are saved in the editor; the phone is off
	 * from 06:20 and starts at 09:00. The app's classes are instrumented here, so that their
	 * System.currentTimeMillis reads the host's clock, SystemClock.uptimeMillis, which the test moves.
	 */
	@Test
	@Config(instrumentedPackages = "org.ralvoto.clock")
	public void afterBootAnAlarmSavedInTheEditorWhoseTimeHasPassedIsOff() {
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(SystemClock.uptimeMillis());
		at.add(Calendar.DAY_OF_YEAR, 1);
		at.set(Calendar.HOUR_OF_DAY, 6);
		at.set(Calendar.MINUTE, 20);
		at.set(Calendar.SECOND, 0);
		at.set(Calendar.MILLISECOND, 0);
		// Moves the host clock to 06:20 tomorrow, when the phone goes off.
		ShadowSystemClock.advanceBy(Duration.ofMillis(at.getTimeInMillis() - SystemClock.uptimeMillis()));
		// Hour item 5 shows "06" on the 12-hour wheel, so this saves the one-shot 06:30 alarm;
		// item 6 below gives the daily 07:15.
		saveInEditor(5, 30, 0);
		saveInEditor(6, 15, 0x7f);
		// 160 minutes after 06:20 is 09:00, when the boot broadcast arrives.
		ShadowSystemClock.advanceBy(Duration.ofMinutes(160));
		new AlarmInitReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

		Cursor cursor = AlarmScheduler.queryAlarms(app.getContentResolver());
		cursor.moveToFirst();
		// The first row is checked as the 06:30 alarm, which is off because its time passed while
		// the phone was off; the daily alarm stays on.
		assertFalse(new Alarm(cursor).enabled);
		cursor.moveToNext();
		assertTrue(new Alarm(cursor).enabled);
		cursor.close();
		// Its next ring is at 07:15 on the day after the boot.
		at.add(Calendar.DAY_OF_YEAR, 1);
		at.set(Calendar.HOUR_OF_DAY, 7);
		at.set(Calendar.MINUTE, 15);
		assertEquals(at.getTimeInMillis(), alarmManager.peekNextScheduledAlarm().triggerAtTime);
	}

	/** Saves an alarm at the hour of this item of the 12-hour wheel (AM), on these days. */
	private static void saveInEditor(int hourItem, int minute, int days) {
		// Built without alarm_id, so each call edits a new alarm; setCurrentItem notifies the
		// wheel listeners as a user turn would, so the editor's value fields take these items.
		SetAlarmClock editor = Robolectric.buildActivity(SetAlarmClock.class).setup().get();
		((WheelView) editor.findViewById(R.id.set_alarm_hour)).setCurrentItem(hourItem);
		((WheelView) editor.findViewById(R.id.set_alarm_minute)).setCurrentItem(minute);
		((WheelView) editor.findViewById(R.id.set_alarm_period)).setCurrentItem(0);
		editor.findViewById(R.id.set_alarm_repeat_row).performClick();
		// The RepeatWeek request is answered with result 1 and a dayWeek extra, the case
		// onActivityResult accepts.
		Intent week = shadowOf(editor).getNextStartedActivityForResult().intent;
		shadowOf(editor).receiveResult(week, 1, new Intent().putExtra("dayWeek", new DaysOfWeek(days)));
		editor.findViewById(R.id.set_alarm_save).performClick();
	}
}
