package org.ralvoto.clock.broadcast;

import android.media.MediaPlayer;

final class TimerErrorListener implements MediaPlayer.OnErrorListener {
	final TimerAlarmService service;

	TimerErrorListener(TimerAlarmService timeralarmservice) {
		super();
		service = timeralarmservice;
	}

	public final boolean onError(MediaPlayer mediaplayer, int i, int j) {
		mediaplayer.stop();
		mediaplayer.release();
		// Cleared after release so stopAlarm does not stop an already released player.
		service.mediaPlayer = null;
		return true;
	}
}
