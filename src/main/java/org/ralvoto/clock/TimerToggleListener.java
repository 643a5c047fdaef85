/*
 * Pause and resume button: reads Timer.running at click time, calling pauseTimer when running and
 * startTimer otherwise.
 */
package org.ralvoto.clock;

import android.view.View;

final class TimerToggleListener implements View.OnClickListener {
	
	final Timer timer;
	
	TimerToggleListener(final Timer timer) {
		this.timer = timer;
	}

	@Override
	public final void onClick(View v) {
		if (this.timer.running) {
			this.timer.pauseTimer();
		} else {
			this.timer.startTimer();
		}
	}
}
