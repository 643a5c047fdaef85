/*
 * Releases a player that reports an error and clears the service's reference so stopAlarm skips
 * it. Returning true marks the error as handled.
 */
package org.ralvoto.clock.broadcast;

import android.media.MediaPlayer;

final class TimerErrorListener implements MediaPlayer.OnErrorListener {
	final TimerAlarmService service;

	TimerErrorListener(TimerAlarmService service) {
		super();
		this.service = service;
	}

	public final boolean onError(MediaPlayer player, int what, int extra) {
		player.stop();
		player.release();
		service.mediaPlayer = null;
		return true;
	}
}
