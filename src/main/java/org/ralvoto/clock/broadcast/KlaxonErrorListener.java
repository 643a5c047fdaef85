package org.ralvoto.clock.broadcast;

import android.media.MediaPlayer;

final class KlaxonErrorListener implements MediaPlayer.OnErrorListener {
	final AlarmKlaxon klaxon;

	KlaxonErrorListener(AlarmKlaxon alarmklaxon) {
		super();
		klaxon = alarmklaxon;
	}

	/**
	 * Releases the failed player and drops the klaxon's reference to it. Returning true marks the
	 * error as handled.
	 */
	public final boolean onError(MediaPlayer mediaplayer, int i, int j) {
		mediaplayer.stop();
		mediaplayer.release();
		klaxon.mediaPlayer = null;
		return true;
	}
}
