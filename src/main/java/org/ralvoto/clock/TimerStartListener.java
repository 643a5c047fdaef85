package org.ralvoto.clock;

import android.view.View;
import android.widget.Toast;

final class TimerStartListener implements View.OnClickListener {
	
	final Timer timer;
	
	TimerStartListener(final Timer timer) {
		this.timer = timer;
	}
	
	@Override
	public final void onClick(View v) {
		// Refuses to start when both hours and minutes are 0; secondValue is not checked.
		if(this.timer.hourValue == 0 && this.timer.minuteValue == 0) {
		    Toast.makeText(this.timer, "小时和分钟不能同时设为0", Toast.LENGTH_SHORT).show();
		} else {
    		this.timer.timeSetupView.setVisibility(View.INVISIBLE);
    		this.timer.startButton.setVisibility(View.INVISIBLE);
    		this.timer.runningView.setVisibility(View.VISIBLE);
    		this.timer.stopButton.setVisibility(View.VISIBLE);
    		this.timer.duration.hours = this.timer.hourValue;
    		this.timer.duration.minutes = this.timer.minuteValue;
    		this.timer.duration.seconds = this.timer.secondValue;
    		// The first tick runs 100 ms after the values are copied into duration.
    		this.timer.handler.postDelayed(this.timer.updateTask, 100L);
		}
	}
}
