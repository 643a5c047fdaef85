/*
 * One process-wide Uri, starting as the system's default alarm sound, that Timer reads and writes.
 */
package org.ralvoto.clock.util;

import android.media.RingtoneManager;
import android.net.Uri;

/**
 * The ringtone that the timer plays; the timer's ringtone row changes it.
 */
public final class RingtoneDefaults {

	public static Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
}
