/*
 * Receiver that, for any broadcast action, fetches the system KeyguardManager and hands it with
 * its TimerAlert to TimerAlert.checkKeyguard, as TimerAlertHandler does for posted messages.
 */
package org.ralvoto.clock;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class TimerAlertReceiver extends BroadcastReceiver {
    final TimerAlert alert;
    
    TimerAlertReceiver(TimerAlert alert) {
        this.alert = alert;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        TimerAlert.checkKeyguard(alert, keyguard);
    }
    
}
