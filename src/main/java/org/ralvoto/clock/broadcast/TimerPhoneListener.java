package org.ralvoto.clock.broadcast;

import android.telephony.PhoneStateListener;

final class TimerPhoneListener extends PhoneStateListener {
	final TimerAlarmService service;

	TimerPhoneListener(TimerAlarmService timeralarmservice) {
		super();
		service = timeralarmservice;
	}

	/**
	 * State 0 is idle, so going idle or staying in the starting state keeps the timer sounding.
	 */
	public final void onCallStateChanged(int state, String incomingNumber) {
		if (state != 0 && state != service.callStateAtStart)
			service.stopSelf();
	}
}
