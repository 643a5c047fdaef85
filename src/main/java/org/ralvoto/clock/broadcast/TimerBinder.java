/*
 * Binder returned by TimerAlarmService.onBind, holding that service.
 */
package org.ralvoto.clock.broadcast;

import android.os.Binder;

public final class TimerBinder extends Binder {
	final TimerAlarmService service;

	public TimerBinder(TimerAlarmService service) {
		super();
		this.service = service;
	}
}
