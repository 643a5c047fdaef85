/*
 * Handler that forwards the KeyguardManager posted in Message.obj to AlarmAlert.handleKeyguard;
 * any other obj type fails the cast with ClassCastException.
 */
package org.ralvoto.clock;

import android.app.KeyguardManager;
import android.os.Handler;
import android.os.Message;

final class AlarmAlertHandler extends Handler {        
    final AlarmAlert alert;
    
    AlarmAlertHandler(AlarmAlert alert) {
        this.alert = alert;
    }
    
    @Override
    public void handleMessage(Message msg) {
        KeyguardManager keyguard = (KeyguardManager) msg.obj;
        alert.handleKeyguard(keyguard);
    }
}
