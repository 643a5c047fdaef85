/*
 * Dialog button handler that dismisses its dialog on any button press; it stores a SetAlarmClock
 * reference but changes nothing on it.
 */
package org.ralvoto.clock;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    
    final SetAlarmClock alarmClock;
    
    DialogDismissListener(final SetAlarmClock alarmClock) {
        this.alarmClock = alarmClock;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
