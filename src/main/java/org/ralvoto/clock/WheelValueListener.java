/*
 * Logs each wheel change and stores the raw new index in SetAlarmClock.periodValue; no mapping is
 * applied, unlike the hour wheel's 12-hour conversion.
 */
package org.ralvoto.clock;

import org.ralvoto.clock.wheel.OnWheelChangedListener;
import org.ralvoto.clock.wheel.WheelView;

final class WheelValueListener implements OnWheelChangedListener {
    
    final SetAlarmClock alarmClock;
    
    WheelValueListener(final SetAlarmClock alarmClock) {
        this.alarmClock = alarmClock;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
    	System.out.println(" oldValue "+oldValue+"  newValue "+newValue);
        this.alarmClock.periodValue = newValue;
    }

}
