package org.ralvoto.clock.broadcast;

import android.media.MediaPlayer;

final class KlaxonErrorListener implements MediaPlayer.OnErrorListener {
	final AlarmKlaxon klaxon;

	KlaxonErrorListener(AlarmKlaxon alarmklaxon) {
		super();
		klaxon = alarmklaxon;
	}

	/**
	 * Releases the failed player and notifies the klaxon. Returning true marks the error as
	 * handled.
	 */
	public final boolean onError(MediaPlayer mediaplayer, int i, int j) {
		mediaplayer.stop();
		mediaplayer.release();
		AlarmKlaxon.access$300(klaxon);
		return true;
	}
}
