/*
 * Runs the AlarmKlaxon service under Robolectric and checks its two ways of stopping. In one, its
 * own ten-minute limit ends it and the full-screen alert finishes. In the other, a ringing call
 * ends it and the alarm is announced with an alarm_killed broadcast. The alarm travels to the
 * service as a parcelable extra.
 */
package org.ralvoto.clock.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ralvoto.clock.Alarm;
import org.ralvoto.clock.AlarmAlertFullScreen;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AlarmKlaxonTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Only the id is set; every other field keeps what the Alarm(Context) constructor gives.
	 */
	private Alarm alarm(int id) {
		Alarm alarm = new Alarm(app);
		alarm.id = id;
		return alarm;
	}

	/** Starts the klaxon as AlarmReceiver does. */
	private ServiceController<AlarmKlaxon> start(Alarm alarm) {
		Intent intent = new Intent("org.ralvoto.clock.ALARM_ALERT").putExtra("intent.extra.alarm", alarm);
		return Robolectric.buildService(AlarmKlaxon.class, intent).create().startCommand(0, 1);
	}

	@Test
	public void ringsAndVibratesUntilTheTimeLimitClosesTheAlert() {
		Alarm alarm = alarm(7);
		((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_ALARM, 5, 0);
		// Gives the alarm's alert sound 60 s of media so the player has something to play.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, alarm.alert), new ShadowMediaPlayer.MediaInfo(60000, 0));
		// The alert screen is opened before the klaxon starts, and it is expected to finish when
		// the time limit hits.
		AlarmAlertFullScreen screen = Robolectric.buildActivity(AlarmAlertFullScreen.class,
				new Intent().putExtra("intent.extra.alarm", alarm)).setup().get();
		ServiceController<AlarmKlaxon> controller = start(alarm);
		AlarmKlaxon klaxon = controller.get();
		ShadowVibrator vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
		assertTrue(klaxon.mediaPlayer.isPlaying());
		assertTrue(vibrator.isVibrating());

		// After 9 minutes nothing has stopped. One more minute, 10 in all, and the klaxon stops
		// itself and the alert is finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
		assertFalse(screen.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		assertTrue(shadowOf(klaxon).isStoppedBySelf());
		assertTrue(screen.isFinishing());
		// onDestroy must release the player, leaving the field null, and cancel the vibration.
		controller.destroy();
		assertNull(klaxon.mediaPlayer);
		assertTrue(vibrator.isCancelled());
	}

	@Test
	public void aCallKillsTheAlarm() {
		Alarm alarm = alarm(8);
		// A silent alarm makes no player, but it must still react to the call state.
		alarm.silent = true;
		AlarmKlaxon klaxon = start(alarm).get();
		assertNull(klaxon.mediaPlayer);
		// The shadow notifies registered call-state listeners at once, so the service must already
		// have stopped by the next line.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
				.setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertTrue(shadowOf(klaxon).isStoppedBySelf());
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// The kill broadcast must be the last one sent, carrying this alarm's id 8.
		Intent killed = sent.get(sent.size() - 1);
		assertEquals("alarm_killed", killed.getAction());
		assertEquals(8, ((Alarm) killed.getParcelableExtra("intent.extra.alarm")).id);
	}
}
