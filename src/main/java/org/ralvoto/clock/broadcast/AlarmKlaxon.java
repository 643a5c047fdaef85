/*
 * Background service that sounds one alarm at a time. onCreate registers for call-state changes
 * and takes the wake lock; onDestroy stops the sound first and then gives both back. Each start
 * command tells the previous alarm's alert that it was killed, and plays the new alarm through
 * play, which first stops the old sound. It also records the call state as a baseline. play starts
 * the sound, the vibration and a delayed message 1000 carrying the alarm, and stop undoes all
 * three. The handler and the phone and error listeners act on the fields shared here.
 */
package org.ralvoto.clock.broadcast;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import org.ralvoto.clock.Alarm;
import org.ralvoto.clock.AlarmLog;
import org.ralvoto.clock.R;
import org.ralvoto.clock.util.WakeLockUtils;

/**
 * Rings for the alarm it is started with: plays its alert and vibrates until stopped. After the
 * time limit, or when the call state becomes non-idle and differs from the state at start, it
 * tells the alert that the alarm was killed and stops itself.
 */
public class AlarmKlaxon extends Service {
	/**
	 * Waits 500 ms, vibrates 500 ms, and repeats from index 0.
	 */
	private static final long vibratePattern[] = { 500L, 500L };
	/**
	 * An alarm nobody answers is killed after 10 minutes.
	 */
	private static final long alarmTimeout = 10 * 60 * 1000L;
	/**
	 * The alarm ringing now; null until the first start command.
	 */
	Alarm currentAlarm;
	/**
	 * The call state read at the latest start command.
	 */
	int initialCallState;
	/**
	 * Null when the alarm is silent or after stop has released the player.
	 */
	MediaPlayer mediaPlayer;
	private boolean playing;
	private final Handler handler = new KlaxonHandler(this);
	private final PhoneStateListener phoneStateListener = new KlaxonPhoneListener(this);
	private final IBinder binder = new KlaxonBinder(this);

	private TelephonyManager telephonyManager;
	private Vibrator vibrator;

	public IBinder onBind(Intent intent) {
		return binder;
	}

	public void onCreate() {
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// Registered for call-state changes here and unregistered in onDestroy.
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		// Held for the whole life of the service; a second acquire does nothing while one is held.
		WakeLockUtils.acquireWakeLock(this);
	}

	public void onDestroy() {
		// Stops the sound and vibration before the listener and the wake lock go.
		stop();
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		WakeLockUtils.releaseWakeLock();
	}

	/**
	 * The alarm comes in extra intent.extra.alarm. A redelivered intent lets a restarted klaxon
	 * ring the same alarm again.
	 */
	public int onStartCommand(Intent intent, int flags, int startId) {
		Alarm alarm = intent.getParcelableExtra("intent.extra.alarm");
		// A new alarm takes over: the alert of the one still ringing is told it was killed.
		if (currentAlarm != null)
			sendKillBroadcast(currentAlarm);
		play(alarm);
		currentAlarm = alarm;
		// Baseline for KlaxonPhoneListener: only a change to a different non-idle state kills the
		// alarm.
		initialCallState = telephonyManager.getCallState();
		return START_REDELIVER_INTENT;
	}

	/**
	 * Stops any sound already playing, then plays the alarm's alert (nothing when it is silent),
	 * vibrates if the alarm says so and starts the time limit.
	 */
	private void play(Alarm alarm) {
		stop();
		if (!alarm.silent) {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setOnErrorListener(new KlaxonErrorListener(this));
			try {
				// During a call a quiet built-in sound plays at 1/8 volume, otherwise the alert.
				if (telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
					Log.v("AlarmClock", "Using the in-call alarm");
					mediaPlayer.setVolume(0.125F, 0.125F);
					TimerAlarmService.playRawResource(getResources(), mediaPlayer, R.raw.in_call_alarm);
				} else {
					// setDataSource or the start of playback can throw for an unreadable alert,
					// and either failure leads to the fallback below.
					mediaPlayer.setDataSource(this, alarm.alert);
				}
				TimerAlarmService.startPlayback(this, mediaPlayer);
			} catch (Exception exception) {
				Log.v("AlarmClock", "Using the fallback ringtone");
				try {
					// Reset returns the player to a state that accepts a new source after the
					// failed attempt.
					mediaPlayer.reset();
					TimerAlarmService.playRawResource(getResources(), mediaPlayer, R.raw.fallbackring);
					TimerAlarmService.startPlayback(this, mediaPlayer);
				} catch (Exception fallbackException) {
					AlarmLog.logError("Failed to play fallback ringtone", fallbackException);
				}
			}
		}
		if (alarm.vibrate)
			vibrator.vibrate(vibratePattern, 0);
		// KlaxonHandler kills the alarm when message 1000 comes due.
		handler.sendMessageDelayed(handler.obtainMessage(1000, alarm), alarmTimeout);
		playing = true;
	}

	/**
	 * Stops the sound and the vibration and drops the time limit. The playing guard makes the
	 * calls from play and onDestroy release things only once. mediaPlayer may already be null
	 * after an error.
	 */
	private void stop() {
		if (playing) {
			playing = false;
			if (mediaPlayer != null) {
				mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
			}
			vibrator.cancel();
		}
		// This runs outside the guard, so the time limit is dropped even when nothing is playing.
		handler.removeMessages(1000);
	}

	/**
	 * Tells the alert that this alarm was killed; the callers then stop the service.
	 */
	void sendKillBroadcast(Alarm alarm) {
		Intent killed = new Intent("alarm_killed");
		killed.putExtra("intent.extra.alarm", alarm);
		// The alarm travels under the same extra name as the start intent, so the receiver can
		// tell which alarm ended.
		sendBroadcast(killed);
	}
}
