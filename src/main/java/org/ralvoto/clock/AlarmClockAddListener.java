/*
 * Click listener that opens SetAlarmClock to create an alarm, under request code 1 and without the
 * alarm_id extra that the row-tap editor launch sends.
 */
package org.ralvoto.clock;

import android.content.Intent;
import android.view.View;

final class AlarmClockAddListener implements View.OnClickListener {
    final AlarmClock clock;
    
    AlarmClockAddListener(AlarmClock clock) {
        this.clock = clock;
    }
    
    @Override
    public void onClick(View v) {
        // New alarms can be added only outside edit mode.
        if (clock.outsideEditMode) {
            Intent intent = new Intent(clock, SetAlarmClock.class);
            clock.startActivityForResult(intent, 1);
        }
    }
}
