/*
 * Copies the minute wheel's new index straight into SetAlarmClock.minuteValue, so index 0 stores
 * minute 0 with no offset, unlike the hour wheel's 12-hour mapping.
 */
package org.ralvoto.clock;

import org.ralvoto.clock.wheel.OnWheelChangedListener;
import org.ralvoto.clock.wheel.WheelView;

final class MinuteWheelListener implements OnWheelChangedListener {
    
    final SetAlarmClock alarmClock;
    
    MinuteWheelListener(final SetAlarmClock alarmClock) {
        this.alarmClock = alarmClock;
    }
    
    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.alarmClock.minuteValue = newValue;
    }

}
