package org.ralvoto.clock.broadcast;

import android.media.MediaPlayer;

final class KlaxonErrorListener implements MediaPlayer.OnErrorListener {
	final AlarmKlaxon klaxon;

	KlaxonErrorListener(AlarmKlaxon klaxon) {
		super();
		this.klaxon = klaxon;
	}

	/**
	 * Releases the failed player and drops the klaxon's reference to it. Returning true marks the
	 * error as handled.
	 */
	public final boolean onError(MediaPlayer player, int what, int extra) {
		player.stop();
		player.release();
		klaxon.mediaPlayer = null;
		return true;
	}
}
