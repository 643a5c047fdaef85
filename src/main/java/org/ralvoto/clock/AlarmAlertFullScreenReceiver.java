/*
 * Routes broadcasts to the full-screen alarm. The snooze and dismiss actions call snooze and
 * dismiss(false). Any other action dismisses with true only when its alarm extra carries the shown
 * alarm's id.
 */
package org.ralvoto.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class AlarmAlertFullScreenReceiver extends BroadcastReceiver {
    final AlarmAlertFullScreen screen;
    
    AlarmAlertFullScreenReceiver(AlarmAlertFullScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        String receiveAction = intent.getAction();
        if (receiveAction.equals("org.ralvoto.clock.ALARM_SNOOZE")) {
            screen.snooze();
        } else if (receiveAction.equals("org.ralvoto.clock.ALARM_DISMISS")) {
            screen.dismiss(false);
        } else {
            // A missing extra, or any exception while reading or checking it, is swallowed and
            // nothing is dismissed.
            try {
                Alarm alarm = intent.getParcelableExtra("intent.extra.alarm");
                if (alarm != null && screen.alarm.id == alarm.id) {
                    screen.dismiss(true);
                }
            } catch (Exception ex) {
                // ignored
            }
        }
    }
    
}
