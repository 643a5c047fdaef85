/*
 * Stores the timer hour wheel's index unchanged in Timer.hourValue, which TimerStartListener
 * copies into duration.hours at start.
 */
package org.ralvoto.clock;

import org.ralvoto.clock.wheel.OnWheelChangedListener;
import org.ralvoto.clock.wheel.WheelView;

final class TimerHourWheelListener implements OnWheelChangedListener {
	
	final Timer timer;
	
	TimerHourWheelListener(final Timer timer) {
		this.timer = timer;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
		this.timer.hourValue = newValue;
	}
}
