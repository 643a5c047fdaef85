/*
 * Service that sounds and vibrates the timer alarm until it is destroyed. Each start command stops
 * any current ring and chooses a sound. During a call it plays a quiet in-call sound, otherwise
 * the default ringtone, and on failure a bundled fallback ring. It then starts the looping
 * vibration and records the start time and call state. TimerPhoneListener stops the service when
 * the call state changes. onDestroy silences the alarm, stops listening for call states and
 * releases the wake lock. The two listeners share the package-private call-state and player
 * fields.
 */
package org.ralvoto.clock.broadcast;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;

import org.ralvoto.clock.AlarmLog;
import org.ralvoto.clock.R;
import org.ralvoto.clock.util.RingtoneDefaults;
import org.ralvoto.clock.util.WakeLockUtils;

public class TimerAlarmService extends Service {
	/**
	 * Off 500 ms, then on 500 ms. With repeat index 0 the pattern loops until vibrator.cancel().
	 */
	private static final long vibratePattern[] = { 500L, 500L };
	private long alarmStartTime;
	/**
	 * Read by TimerPhoneListener, which stops the service only when a new non-idle state differs
	 * from this one.
	 */
	int callStateAtStart;
	private long lastTime;
	/**
	 * Package-private so TimerErrorListener can set it to null after releasing the player.
	 * stopAlarm then skips a player that has already been released.
	 */
	MediaPlayer mediaPlayer;
	private boolean playing;
	private PhoneStateListener phoneStateListener;
	private final IBinder binder;

	private TelephonyManager telephonyManager;
	private Vibrator vibrator;

	public TimerAlarmService() {
		super();
		playing = false;
		lastTime = 0L;
		phoneStateListener = new TimerPhoneListener(this);
		binder = new TimerBinder(this);
	}

	/**
	 * Only sets the player's data source from a raw resource, and playback starts in
	 * startPlayback. A null descriptor leaves the player without a source.
	 */
	static void playRawResource(Resources resources, MediaPlayer player, int resId) throws IOException {
		AssetFileDescriptor descriptor = resources.openRawResourceFd(resId);
		if (descriptor != null) {
			player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
					descriptor.getLength());
			descriptor.close();
		}
	}

	public IBinder onBind(Intent intent) {
		return binder;
	}

	public void onCreate() {
		Log.v("AlarmClock", "TimerAlarmService  onCreate .......  ");
		System.out.println(" servcie   onCreate ..................");
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		WakeLockUtils.acquireWakeLock(this);
	}

	public void onDestroy() {
		stopAlarm();
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		WakeLockUtils.releaseWakeLock();
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.v("AlarmClock", "TimerAlarmService onStartCommand .....  ");
		// Stopping first means a repeated start command releases the earlier player and vibration
		// before new ones are created.
		stopAlarm();
		Uri uri = RingtoneDefaults.defaultRingtoneUri;
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnErrorListener(new TimerErrorListener(this));
		try {
			// During a call the in-call sound plays at one eighth of full volume instead of the
			// ringtone.
			if (telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
				Log.v("AlarmClock", "Using the in-call alarm");
				mediaPlayer.setVolume(0.125F, 0.125F);
				playRawResource(getResources(), mediaPlayer, R.raw.in_call_alarm);
			} else {
				mediaPlayer.setDataSource(this, uri);
			}
			startPlayback(this, mediaPlayer);
		} catch (Exception exception) {
			Log.v("AlarmClock", "Using the fallback ringtone");
			try {
				mediaPlayer.reset();
				playRawResource(getResources(), mediaPlayer, R.raw.fallbackring);
				startPlayback(this, mediaPlayer);
			} catch (Exception fallbackException) {
				AlarmLog.logError("Failed to play fallback ringtone", fallbackException);
			}
		}
		// Vibration starts even if both sound attempts fail, so the timer is still felt.
		vibrator.vibrate(vibratePattern, 0);
		playing = true;
		alarmStartTime = System.currentTimeMillis();
		callStateAtStart = telephonyManager.getCallState();
		// START_STICKY asks the system to restart the service if it is killed. This method does
		// not read the intent.
		return START_STICKY;
	}

	static void startPlayback(Context context, MediaPlayer player) throws IOException {
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// When the alarm stream volume is 0, the player is neither prepared nor started. Only the
		// vibration runs, but playing is still set to true.
		if (audioManager.getStreamVolume(AudioManager.STREAM_ALARM) != 0) {
			player.setAudioStreamType(AudioManager.STREAM_ALARM);
			player.setLooping(true);
			player.prepare();
			player.start();
		}
	}

	private void stopAlarm() {
		// The playing flag ensures ALARM_DONE is broadcast once per ring, even though both
		// onStartCommand and onDestroy call this method.
		if (playing) {
			playing = false;
			sendBroadcast(new Intent("org.ralvoto.clock.ALARM_DONE"));
			if (mediaPlayer != null) {
				mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
			}
			vibrator.cancel();
		}
	}
}
