/*
 * Returns the timer screen to setup: shows the wheels and start button, hides the running view and
 * stop button, zeroes duration and redraws through resetDisplay.
 */
package org.ralvoto.clock;

import android.view.View;

final class TimerResetListener implements View.OnClickListener {
	
	final Timer timer;
	
	TimerResetListener(final Timer timer) {
		this.timer = timer;
	}
	
	@Override
	public final void onClick(View v) {
		this.timer.timeSetupView.setVisibility(View.VISIBLE);
		this.timer.startButton.setVisibility(View.VISIBLE);
		this.timer.runningView.setVisibility(View.INVISIBLE);
		this.timer.stopButton.setVisibility(View.INVISIBLE);
		// Removing updateTask first stops queued ticks, so none runs on the zeroed duration.
		this.timer.handler.removeCallbacks(this.timer.updateTask);
		this.timer.duration.hours = 0;
		this.timer.duration.minutes = 0;
		this.timer.duration.seconds = 0;
		Timer.resetDisplay(this.timer);
	}
}
