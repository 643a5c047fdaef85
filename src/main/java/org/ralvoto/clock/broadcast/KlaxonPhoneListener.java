package org.ralvoto.clock.broadcast;

import android.telephony.PhoneStateListener;

final class KlaxonPhoneListener extends PhoneStateListener {
	final AlarmKlaxon klaxon;

	KlaxonPhoneListener(AlarmKlaxon alarmklaxon) {
		super();
		klaxon = alarmklaxon;
	}

	/**
	 * A non-idle call state that differs from the one at start stops the klaxon.
	 */
	public final void onCallStateChanged(int state, String incomingNumber) {
		if (state != 0 && state != klaxon.initialCallState) {
			klaxon.sendKillBroadcast(klaxon.currentAlarm);
			klaxon.stopSelf();
		}
	}
}
