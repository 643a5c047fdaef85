/*
 * Handler that passes its TimerAlert and the KeyguardManager posted in Message.obj to the static
 * TimerAlert.checkKeyguard; obj must be a KeyguardManager.
 */
package org.ralvoto.clock;

import android.app.KeyguardManager;
import android.os.Handler;
import android.os.Message;

final class TimerAlertHandler extends Handler {
    final TimerAlert alert;
    
    TimerAlertHandler(TimerAlert alert) {
        this.alert = alert;
    }
    
    @Override
    public void handleMessage(Message msg) {
        KeyguardManager keyguard = (KeyguardManager) msg.obj;
        TimerAlert.checkKeyguard(alert, keyguard);
    }
}
