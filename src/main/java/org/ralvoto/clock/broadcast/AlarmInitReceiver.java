/*
 * After a boot it calls AlarmScheduler.snooze with -1 arguments and checks for expired alarms.
 * Then, for any action it receives while a content resolver exists, it refreshes the next-alarm
 * broadcast.
 */
package org.ralvoto.clock.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.ralvoto.clock.AlarmScheduler;

public class AlarmInitReceiver extends BroadcastReceiver {
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (context.getContentResolver() != null) {
			if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
				System.out.println("ddddddddddd");
				AlarmScheduler.snooze(context, -1, -1L, false);
				AlarmScheduler.checkExpiredAlarms(context);
			}
			AlarmScheduler.refreshNextAlarmBroadcast(context, false);
			System.out.println("ddddddddddd");
		}
	}
}
