package org.ralvoto.clock.broadcast;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.ralvoto.clock.Alarm;
import org.ralvoto.clock.TimerAlert;
import org.ralvoto.clock.TimerFullScreen;
import org.ralvoto.clock.util.WakeLockUtils;

/**
 * Runs when the timer goes off: it keeps the CPU awake, closes system dialogs, and opens
 * TimerFullScreen on a locked keyguard or TimerAlert otherwise. It then starts TimerAlarmService,
 * which plays the sound, with a newly built Alarm attached.
 */
public class TimerAlarmReceiver extends BroadcastReceiver {
	public void onReceive(Context context, Intent intent) {
		System.out.println("............  onReceiver .............");
		KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		Class alertClass;
		if (keyguardManager.inKeyguardRestrictedInputMode())
			alertClass = TimerFullScreen.class;
		else
			alertClass = TimerAlert.class;
		// The lock is taken before the activity and service are started.
		// TimerAlarmService.onDestroy calls WakeLockUtils.releaseWakeLock.
		WakeLockUtils.acquireWakeLock(context);
		context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		Intent alertIntent = new Intent(context, alertClass);
		alertIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
		context.startActivity(alertIntent);
		Alarm alarm = new Alarm(context);
		Intent serviceIntent = new Intent(context, TimerAlarmService.class);
		serviceIntent.putExtra("intent.extra.alarm", alarm);
		context.startService(serviceIntent);
	}
}
