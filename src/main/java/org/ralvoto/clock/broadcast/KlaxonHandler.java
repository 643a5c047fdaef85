package org.ralvoto.clock.broadcast;

import android.os.Handler;
import android.os.Message;

import org.ralvoto.clock.Alarm;

/**
 * Message 1000 must carry an Alarm in obj. The handler sends that alarm's kill broadcast and stops
 * the klaxon, and it ignores all other codes.
 */
final class KlaxonHandler extends Handler {
	final AlarmKlaxon klaxon;

	KlaxonHandler(AlarmKlaxon klaxon) {
		super();
		this.klaxon = klaxon;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
		case 1000:
			klaxon.sendKillBroadcast((Alarm) message.obj);
			klaxon.stopSelf();
			break;
		}
	}
}
