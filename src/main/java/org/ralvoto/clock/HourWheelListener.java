package org.ralvoto.clock;

import org.ralvoto.clock.util.ClockUtils;
import org.ralvoto.clock.wheel.OnWheelChangedListener;
import org.ralvoto.clock.wheel.WheelView;

final class HourWheelListener  implements OnWheelChangedListener {
    
    final SetAlarmClock alarmClock;
    
    HourWheelListener(final SetAlarmClock alarmClock) {
        this.alarmClock = alarmClock;
    }
    
    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
    	System.out.println(" newValue "+newValue);
        // In 24-hour mode the index is the hour. In 12-hour mode index n shows hour n+1, and 12
        // maps to 0: index 2 gives 3, index 11 gives 0.
        if (ClockUtils.is24HourFormat(alarmClock)) {
            this.alarmClock.hourValue = newValue;
        } else {
            ++newValue;
            if (newValue == 12) {
                this.alarmClock.hourValue = 0;
            } else {
                this.alarmClock.hourValue = newValue;
            }
        }
    }
}
