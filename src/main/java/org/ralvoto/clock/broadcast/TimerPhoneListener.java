package org.ralvoto.clock.broadcast;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

final class TimerPhoneListener extends PhoneStateListener {
	final TimerAlarmService service;

	TimerPhoneListener(TimerAlarmService service) {
		super();
		this.service = service;
	}

	/**
	 * Going idle or staying in the starting state keeps the timer sounding.
	 */
	public final void onCallStateChanged(int state, String incomingNumber) {
		if (state != TelephonyManager.CALL_STATE_IDLE && state != service.callStateAtStart)
			service.stopSelf();
	}
}
