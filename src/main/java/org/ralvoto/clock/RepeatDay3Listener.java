package org.ralvoto.clock;

import android.view.View;

final class RepeatDay3Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay3Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}

	@Override
	public final void onClick(View v) {
		if (repeatWeek.wednesdaySelected) {
			this.repeatWeek.originalWeek.setDay(3, false);
			this.repeatWeek.wednesdaySelected = false;
			this.repeatWeek.iconWednesday.setVisibility(4);
		} else {
			this.repeatWeek.originalWeek.setDay(3, true);
			this.repeatWeek.wednesdaySelected = true;
			this.repeatWeek.iconWednesday.setVisibility(0);
		}
	}
}
