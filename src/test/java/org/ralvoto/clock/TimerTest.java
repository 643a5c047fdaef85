/*
 * Drives the timer tab under Robolectric: a duration is set on the wheels, the main looper's fake
 * clock is advanced to make the countdown tick, and the texts and view visibilities are checked at
 * each stage. The first test follows the finished countdown by hand. It takes the recorded
 * broadcast, calls the receiver with it, then runs the alarm service and the alert screen it
 * started. The picked ringtone is kept in the static RingtoneDefaults.defaultRingtoneUri, so the
 * picker test puts it back when done.
 */
package org.ralvoto.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ralvoto.clock.broadcast.TimerAlarmReceiver;
import org.ralvoto.clock.broadcast.TimerAlarmService;
import org.ralvoto.clock.util.RingtoneDefaults;
import org.ralvoto.clock.wheel.WheelView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {

	@Test
	public void countsDownRingsUntilDismissedPausesAndResets() {
		Application app = RuntimeEnvironment.getApplication();
		Timer timer = new ClockHost().open(Timer.TAG);
		View setup = timer.findViewById(R.id.timer_setup), running = timer.findViewById(R.id.timer_running);
		Button start = timer.findViewById(R.id.timer_start), pause = timer.findViewById(R.id.timer_pause);
		TextView time = timer.findViewById(R.id.timer_time);

		// No wheel has been moved yet, so the duration is zero. Start must refuse with the warning
		// toast and leave the setup wheels shown.
		start.performClick();
		assertEquals("小时和分钟不能同时设为0", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, setup.getVisibility());

		((WheelView) timer.findViewById(R.id.timer_minute_wheel)).setCurrentItem(1);
		// With the minute wheel at item 1 the run lasts 60 s. Idling 61000 ms reaches 00:00 with a
		// second to spare for the last tick.
		start.performClick();
		assertEquals(View.VISIBLE, running.getVisibility());
		idle(61000);
		assertEquals("00:00", time.getText().toString());
		// When the countdown ends, the time text is hidden and the alarm icon and the tab's
		// dismiss button are shown in its place.
		assertEquals(View.INVISIBLE, time.getVisibility());
		assertEquals(View.VISIBLE, timer.findViewById(R.id.timer_alarm_icon).getVisibility());
		assertEquals(View.VISIBLE, timer.findViewById(R.id.timer_dismiss).getVisibility());

		// the broadcast opens the alert and starts the ringing, which the alert's dismiss stops
		Intent done = null;
		// Keeps the last recorded broadcast with the receiver's action, so an earlier one with the
		// same action is passed over.
		for (Intent each : shadowOf(app).getBroadcastIntents()) {
			if ("org.ralvoto.clock.broadcast.TIMERALARMRECEIVER".equals(each.getAction())) {
				done = each;
			}
		}
		// The receiver is called directly with that intent, and the test then expects it to have
		// started both TimerAlert and TimerAlarmService.
		new TimerAlarmReceiver().onReceive(app, done);
		Intent alertIntent = shadowOf(app).getNextStartedActivity();
		assertEquals(TimerAlert.class.getName(), alertIntent.getComponent().getClassName());
		Intent ring = shadowOf(app).getNextStartedService();
		assertEquals(TimerAlarmService.class.getName(), ring.getComponent().getClassName());
		// the host has no alarm sound, so the fallback, any other source, plays
		DataSource alarmSound = DataSource.toDataSource(app, RingtoneDefaults.defaultRingtoneUri);
		// Every source except the default ringtone gets 60 s of playable media, and that one gets
		// none, so only a fallback source can reach STARTED.
		ShadowMediaPlayer.setMediaInfoProvider(source -> source.equals(alarmSound) ? null : new ShadowMediaPlayer.MediaInfo(60000, 0));
		((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_ALARM, 5, 0);
		// create() then startCommand(flags 0, start id 1) runs the service with the very intent
		// the receiver started it with.
		ServiceController<TimerAlarmService> service = Robolectric.buildService(TimerAlarmService.class, ring)
				.create().startCommand(0, 1);
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());
		// Reads the service's mediaPlayer field by reflection to check that playback really
		// started.
		MediaPlayer player = ReflectionHelpers.getField(service.get(), "mediaPlayer");
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		TimerAlert alert = Robolectric.buildActivity(TimerAlert.class, alertIntent).setup().get();
		// The alert's dismiss must both request a stop of the ringing service and finish the
		// alert.
		alert.findViewById(R.id.dismiss_menu).performClick();
		assertEquals(ring.getComponent(), shadowOf(app).getNextStoppedService().getComponent());
		assertTrue(alert.isFinishing());
		// Robolectric only records the stop request, so destroy() is called here to run onDestroy.
		// Only after that must the vibrator be off.
		service.destroy();
		assertFalse(shadowOf(vibrator).isVibrating());

		// the tab's dismiss returns to the wheels; a new run pauses, resumes and resets
		timer.findViewById(R.id.timer_dismiss).performClick();
		assertEquals(View.VISIBLE, setup.getVisibility());
		// Second run with the same one-minute setting: 5 s later it reads 00:55.
		start.performClick();
		idle(5000);
		assertEquals("00:55", time.getText().toString());
		// While paused, the button reads Resume, and 5 more seconds leave 00:55 unchanged.
		pause.performClick();
		assertEquals("Resume", pause.getText().toString());
		idle(5000);
		assertEquals("00:55", time.getText().toString());
		pause.performClick();
		// After resuming, 2.5 s allow exactly two whole ticks, 55 → 54 → 53.
		idle(2500);
		assertEquals("00:53", time.getText().toString());
		timer.findViewById(R.id.timer_reset).performClick();
		assertEquals(View.VISIBLE, setup.getVisibility());
		assertEquals(View.INVISIBLE, running.getVisibility());
	}

	@Test
	public void aTickTakesOneSecondOffAcrossTheHourAndShowsHoursOnlyWhileLeft() {
		// Built on its own rather than through the host, and updateTask is run by hand instead of
		// waiting on the looper.
		Timer timer = Robolectric.buildActivity(Timer.class).setup().get();
		// 1:00:00 minus one tick borrows across the hour. The result, 59:59, has no hours part
		// because no hours are left.
		timer.duration.hours = 1;
		timer.updateTask.run();
		assertEquals("59:59", timer.timeText.getText().toString());
		// 10:02:10 minus one tick gives 10:02:09, and the hours part is shown while hours remain.
		timer.duration.hours = 10;
		timer.duration.minutes = 2;
		timer.duration.seconds = 10;
		timer.updateTask.run();
		assertEquals("10:02:09", timer.timeText.getText().toString());
	}

	@Test
	public void thePickedRingtoneIsTheOneTheAlarmPlays() {
		Uri before = RingtoneDefaults.defaultRingtoneUri;
		Timer timer = Robolectric.buildActivity(Timer.class).setup().get();
		// An ACTION_UP touch, not a click, is what is expected to open the ringtone picker.
		timer.pickerButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		ShadowActivity.IntentForResult picker = shadowOf(timer).getNextStartedActivityForResult();
		assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
		Uri picked = Uri.parse("content://media/internal/audio/media/7");
		shadowOf(timer).receiveResult(picker.intent, Activity.RESULT_OK,
				new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
		// The pick changes a static value that other tests read, so it is restored whatever the
		// asserts do.
		try {
			assertEquals(picked, RingtoneDefaults.defaultRingtoneUri);
			assertEquals(picked, timer.ringtoneUri);
			// The subtitle shows the picked URI's last segment, 7.
			assertEquals("7", timer.subtitleText.getText().toString());
		} finally {
			RingtoneDefaults.defaultRingtoneUri = before;
		}
	}

	/**
	 * Advances the main looper's fake clock by millis, running every message and delayed runnable
	 * that falls due by then.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
