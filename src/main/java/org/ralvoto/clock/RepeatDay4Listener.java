package org.ralvoto.clock;

import android.view.View;

final class RepeatDay4Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay4Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}
	
	@Override
	public final void onClick(View v) {
		if (repeatWeek.thursdaySelected) {
			this.repeatWeek.originalWeek.setDay(4, false);
			this.repeatWeek.thursdaySelected = false;
			this.repeatWeek.iconThursday.setVisibility(4);
		} else {
			this.repeatWeek.originalWeek.setDay(4, true);
			this.repeatWeek.thursdaySelected = true;
			this.repeatWeek.iconThursday.setVisibility(0);
		}
	}
}
