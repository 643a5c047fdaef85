/*
 * Holds at most one process-wide wake lock: acquire creates and takes it once, and later calls do
 * nothing until release frees it and clears the field.
 */
package org.ralvoto.clock.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the device awake and the screen on while an alert comes up and rings.
 */
public final class WakeLockUtils {

	private static PowerManager.WakeLock wakeLock;

	public static synchronized void acquireWakeLock(Context context) {
		if (wakeLock != null) {
			return;
		}
		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is taken, and ON_AFTER_RELEASE
		// keeps it on a little while after release.
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
				| PowerManager.ON_AFTER_RELEASE, "AlarmClock");
		wakeLock.acquire();
	}

	public static synchronized void releaseWakeLock() {
		if (wakeLock != null) {
			wakeLock.release();
			wakeLock = null;
		}
	}
}
