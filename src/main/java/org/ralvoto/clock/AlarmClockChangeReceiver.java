/*
 * Reloads the alarm list on AlarmClock when the alarm-change broadcast arrives. The constant is
 * compared against the action, so a null action is simply ignored.
 */
package org.ralvoto.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class AlarmClockChangeReceiver extends BroadcastReceiver {
    final AlarmClock clock;
    
    AlarmClockChangeReceiver(AlarmClock clock) {
        this.clock = clock;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("org.ralvoto.belrotor.ALARMCHANGE".equals(intent.getAction())) {
            clock.refreshAlarms();
        }
    }
}
