package org.ralvoto.clock.broadcast;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Ends the klaxon when the call state moves to a non-idle state other than its initialCallState.
 * For example, ringing to off-hook ends it, but going back to idle does not.
 */
final class KlaxonPhoneListener extends PhoneStateListener {
	final AlarmKlaxon klaxon;

	KlaxonPhoneListener(AlarmKlaxon klaxon) {
		super();
		this.klaxon = klaxon;
	}

	public final void onCallStateChanged(int state, String incomingNumber) {
		if (state != TelephonyManager.CALL_STATE_IDLE && state != klaxon.initialCallState) {
			klaxon.sendKillBroadcast(klaxon.currentAlarm);
			klaxon.stopSelf();
		}
	}
}
