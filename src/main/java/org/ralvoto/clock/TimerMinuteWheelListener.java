/*
 * Stores the minute wheel's index unchanged in Timer.minuteValue; TimerStartListener refuses to
 * start while this and hourValue are both 0.
 */
package org.ralvoto.clock;

import org.ralvoto.clock.wheel.OnWheelChangedListener;
import org.ralvoto.clock.wheel.WheelView;

final class TimerMinuteWheelListener implements OnWheelChangedListener {
	
	final Timer timer;
	
	TimerMinuteWheelListener(final Timer timer) {
		this.timer = timer;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
		this.timer.minuteValue = newValue;
	}
}
