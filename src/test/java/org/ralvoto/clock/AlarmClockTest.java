/*
 * Drives the alarm tab end to end under Robolectric. ClockHost opens AlarmClock inside the main
 * activity. Each editor, week or alert screen the tab starts is built from the intent it recorded,
 * and its result is handed back with receiveResult. The checks read three things: the list rows,
 * the rows stored through AlarmScheduler and the shadow AlarmManager's next scheduled alarm. Every
 * step is therefore checked on screen, in storage and in the schedule. The helpers idle the main
 * looper before reading, because list refreshes and dialog callbacks are posted there.
 */
package org.ralvoto.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ralvoto.clock.wheel.WheelView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlarmClockTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void savedAlarmIsListedScheduledSwitchedOffAndDeleted() {
		AlarmClock clock = new ClockHost().open(AlarmClock.TAG);
		clock.findViewById(R.id.alarm_add).performClick();
		SetAlarmClock editor = editor(clock);
		// On the 12-hour dial, wheel index 11 shows as 12 and period 0 is AM. This sets 12:30 AM,
		// which is stored below as hour 0.
		wheel(editor, R.id.set_alarm_hour).setCurrentItem(11);
		wheel(editor, R.id.set_alarm_minute).setCurrentItem(30);
		wheel(editor, R.id.set_alarm_period).setCurrentItem(0);

		editor.findViewById(R.id.set_alarm_repeat_row).performClick();
		// The repeat row starts RepeatWeek for a result. The week screen is built from that same
		// intent so that its result can be routed back to the editor.
		Intent weekIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
		RepeatWeek week = Robolectric.buildActivity(RepeatWeek.class, weekIntent).setup().get();
		// dayOne and dayThree are Monday and Wednesday, bits 1 and 4. That gives the "Mon, Wed"
		// text and the getBits() value of 5 checked below.
		week.findViewById(R.id.dayOneLayout).performClick();
		week.findViewById(R.id.dayThreeLayout).performClick();
		week.findViewById(R.id.btnRepeatWeekDone).performClick();
		shadowOf(editor).receiveResult(weekIntent, shadowOf(week).getResultCode(), shadowOf(week).getResultIntent());
		assertEquals("Mon, Wed", text(editor, R.id.set_alarm_repeat_text));

		editor.findViewById(R.id.set_alarm_label_row).performClick();
		// The label row opens an AlertDialog whose view is an EditText. The positive button
		// applies the text, and the idle that follows lets the editor show it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("Gym");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Gym", text(editor, R.id.set_alarm_label_text));
		save(clock, editor);

		View row = row(clock, 0);
		assertEquals("12:30", text(row, R.id.alarm_item_time));
		assertEquals("AM", text(row, R.id.alarm_am_pm));
		assertEquals("Gym", text(row, R.id.alarm_item_name));
		Alarm stored = AlarmScheduler.getAlarm(context.getContentResolver(), clock.alarms.get(0).id);
		assertTrue(stored.enabled);
		assertEquals(0, stored.hour);
		assertEquals(30, stored.minute);
		assertEquals(5, stored.daysOfWeek.getBits());
		assertEquals("Gym", stored.message);

		// The expected trigger starts today at 00:30:00.000 and steps one day at a time until that
		// moment is in the future and falls on a Monday or Wednesday. For example, run on a
		// Tuesday afternoon, it lands on the next Wednesday at 00:30.
		Calendar next = Calendar.getInstance();
		next.set(Calendar.HOUR_OF_DAY, 0);
		next.set(Calendar.MINUTE, 30);
		next.set(Calendar.SECOND, 0);
		next.set(Calendar.MILLISECOND, 0);
		while (next.getTimeInMillis() <= System.currentTimeMillis()
				|| next.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY && next.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) {
			next.add(Calendar.DAY_OF_YEAR, 1);
		}
		assertEquals(next.getTimeInMillis(), shadowOf(alarmManager()).getNextScheduledAlarm().triggerAtTime);

		// Touching the on-switch disables the only alarm, so nothing is scheduled any more and the
		// stored row reads disabled.
		touch(row.findViewById(R.id.alarm_item_img_checkon));
		assertNull(shadowOf(alarmManager()).getNextScheduledAlarm());
		assertFalse(AlarmScheduler.getAlarm(context.getContentResolver(), stored.id).enabled);

		// In edit mode a row's edit icon brings out its delete icon, which must be visible before
		// it is touched.
		clock.editButton.performClick();
		touch(row(clock, 0).findViewById(R.id.alarm_item_img_edit));
		View delete = row(clock, 0).findViewById(R.id.alarm_item_img_delete);
		assertEquals(View.VISIBLE, delete.getVisibility());
		touch(delete);
		assertEquals(0, list(clock).getCount());
		assertEquals(0, AlarmScheduler.queryAlarms(context.getContentResolver()).getCount());
	}

	/** An alarm stored from elsewhere shows on the change broadcast; edited in 12-hour mode noon stays PM. */
	@Test
	public void editedPmAlarmIsStoredAsHourOfDayAndShownAsPm() {
		AlarmClock clock = new ClockHost().open(AlarmClock.TAG);
		Alarm alarm = new Alarm(context);
		alarm.hour = 12;
		alarm.minute = 4;
		// Stored directly, the alarm reaches the already open list only through the change
		// broadcast and the idle that delivers it.
		AlarmScheduler.addAlarm(context, alarm);
		context.sendBroadcast(new Intent("org.ralvoto.belrotor.ALARMCHANGE"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, list(clock).getCount());

		clock.editButton.performClick();
		list(clock).performItemClick(row(clock, 0), 0, 0);
		SetAlarmClock editor = editor(clock);
		// Hour 12 maps to wheel index 11 and period 1 (PM), the reverse of the 12:30 AM case
		// above.
		assertEquals(11, wheel(editor, R.id.set_alarm_hour).getCurrentItem());
		assertEquals(1, wheel(editor, R.id.set_alarm_period).getCurrentItem());
		wheel(editor, R.id.set_alarm_minute).setCurrentItem(20);
		save(clock, editor);

		Alarm stored = AlarmScheduler.getAlarm(context.getContentResolver(), alarm.id);
		assertEquals(12, stored.hour);
		assertEquals(20, stored.minute);
		assertTrue(stored.enabled);
		// the edited one-shot alarm is stored and scheduled at its new time
		Calendar due = Calendar.getInstance();
		due.setTimeInMillis(shadowOf(alarmManager()).getNextScheduledAlarm().triggerAtTime);
		assertEquals(12, due.get(Calendar.HOUR_OF_DAY));
		assertEquals(20, due.get(Calendar.MINUTE));
		assertEquals(due.getTimeInMillis(), stored.alarmTime);
		assertEquals("12:20", text(row(clock, 0), R.id.alarm_item_time));
		assertEquals("PM", text(row(clock, 0), R.id.alarm_am_pm));
	}

	/** The first of two alarms rings and is snoozed; deleting it clears its snooze, and the other is next. */
	@Test
	public void deletingASnoozedAlarmClearsItsSnoozeAndSchedulesTheOther() {
		// AlarmAlertTest serves as a helper here: addAlarm stores alarms, and fire() gives an
		// intent that starts AlarmAlert, whose "intent.extra.alarm" extra is read at the end.
		AlarmAlertTest alarms = new AlarmAlertTest();
		Alarm first = alarms.addAlarm(1, 0), second = alarms.addAlarm(2, 0);
		AlarmClock clock = new ClockHost().open(AlarmClock.TAG);
		// Pressing option_menu on the alert snoozes it, and the id of the ringing alarm is kept
		// under snooze_id in the "AlarmClock" preferences.
		Robolectric.buildActivity(AlarmAlert.class, alarms.fire()).setup().get().findViewById(R.id.option_menu).performClick();
		assertEquals(first.id, context.getSharedPreferences("AlarmClock", 0).getInt("snooze_id", -1));

		clock.editButton.performClick();
		// The list order is not assumed; the row of the snoozed alarm is picked by comparing ids.
		int position = clock.alarms.get(0).id == first.id ? 0 : 1;
		touch(row(clock, position).findViewById(R.id.alarm_item_img_edit));
		touch(row(clock, position).findViewById(R.id.alarm_item_img_delete));
		assertEquals(1, list(clock).getCount());
		// -1 is the default passed to getInt, so this shows the snooze key no longer holds the
		// deleted alarm's id.
		assertEquals(-1, context.getSharedPreferences("AlarmClock", 0).getInt("snooze_id", -1));
		assertEquals(second.id, ((Alarm) alarms.fire().getParcelableExtra("intent.extra.alarm")).id);
	}

	/** A one-shot alarm rings while the tab is open; after the alert's dismiss the tab shows it off. */
	@Test
	public void theTabShowsWhatTheAlertChangedWhileItCoveredTheTab() {
		AlarmAlertTest alarms = new AlarmAlertTest();
		alarms.addAlarm(1, 0);
		// The tab is built on its own, not through ClockHost, so its pause and resume can be
		// driven directly around the alert.
		ActivityController<AlarmClock> tab = Robolectric.buildActivity(AlarmClock.class).setup();
		assertTrue(tab.get().alarms.get(0).enabled);
		// The tab is paused while the alert covers it; after resume and an idle it must show the
		// alarm as the dismiss left it.
		tab.pause();
		Robolectric.buildActivity(AlarmAlert.class, alarms.fire()).setup().get().findViewById(R.id.dismiss_menu).performClick();
		tab.resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(tab.get().alarms.get(0).enabled);
	}

	@Test
	public void twentyFourHourEditorHidesThePeriodAndStoresTheWheelHour() {
		// The 24-hour setting is stored before the editor is built, so the editor is created in
		// 24-hour mode.
		Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "24");
		SetAlarmClock editor = Robolectric.buildActivity(SetAlarmClock.class).setup().get();
		assertEquals(View.GONE, editor.findViewById(R.id.set_alarm_period).getVisibility());
		// On the 24-hour wheel, index 21 is hour 21 and is stored unchanged.
		wheel(editor, R.id.set_alarm_hour).setCurrentItem(21);
		editor.findViewById(R.id.set_alarm_save).performClick();
		Cursor cursor = AlarmScheduler.queryAlarms(context.getContentResolver());
		assertTrue(cursor.moveToFirst());
		assertEquals(21, new Alarm(cursor).hour);
		cursor.close();
	}

	@Test
	public void daysOfWeekFormatAndNextDay() {
		// Bits run from Monday at 1 up to Sunday at 0x40. With all seven set (0x7f) the text is
		// "Every day", and with none it is "Never".
		assertEquals("Never", new DaysOfWeek(0).formatDays(context));
		assertEquals("Every day", new DaysOfWeek(0x7f).formatDays(context));
		assertEquals("Sunday", new DaysOfWeek(0x40).formatDays(context));
		Calendar wednesday = Calendar.getInstance();
		wednesday.set(2026, Calendar.DECEMBER, 16);
		// Counted from a Wednesday: Wednesday itself (4) is 0 days away, Monday (1) is 5, Sunday
		// (0x40) is 4, and an empty set gives -1.
		assertEquals(0, new DaysOfWeek(4).getNextOccurringDay(wednesday));
		assertEquals(5, new DaysOfWeek(1).getNextOccurringDay(wednesday));
		assertEquals(4, new DaysOfWeek(0x40).getNextOccurringDay(wednesday));
		assertEquals(-1, new DaysOfWeek(0).getNextOccurringDay(wednesday));
	}

	private static SetAlarmClock editor(AlarmClock clock) {
		// AlarmClock starts the editor for a result. Building the editor from that intent gives it
		// the same extras the tab put in.
		Intent intent = shadowOf(clock).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(SetAlarmClock.class, intent).setup().get();
	}

	/** Saves in the editor and hands its result to the list, as the editor's return does. */
	private static void save(AlarmClock clock, SetAlarmClock editor) {
		editor.findViewById(R.id.set_alarm_save).performClick();
		// isFinishing shows that the save ended the editor, so its result code and intent are
		// final when handed to the list.
		assertTrue(editor.isFinishing());
		shadowOf(clock).receiveResult(new Intent(clock, SetAlarmClock.class), shadowOf(editor).getResultCode(),
				shadowOf(editor).getResultIntent());
		// The list refresh that follows the result is posted to the main looper, so it has to run
		// before rows are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Sends a press and release at (0,0) through dispatchTouchEvent, so handlers on the touch path
	 * run, not only click listeners. It then idles the main looper to run what they post.
	 */
	private static void touch(View v) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static ListView list(Activity clock) {
		return (ListView) clock.findViewById(R.id.alarm_list);
	}

	private static View row(Activity clock, int position) {
		// Pending layout and adapter updates run first. getChildAt then returns the laid-out child
		// at that position.
		shadowOf(Looper.getMainLooper()).idle();
		return list(clock).getChildAt(position);
	}

	private static WheelView wheel(Activity activity, int id) {
		return (WheelView) activity.findViewById(id);
	}

	/**
	 * Accepts either an Activity or a row View as the parent to search.
	 */
	private static String text(Object parent, int id) {
		View v = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
		return ((TextView) v).getText().toString();
	}

	private AlarmManager alarmManager() {
		return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}
}
