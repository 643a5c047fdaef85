package org.ralvoto.clock;

import android.view.View;

final class RepeatDay1Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay1Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}
	
	@Override
	public final void onClick(View v) {
		if (repeatWeek.mondaySelected) {
			this.repeatWeek.originalWeek.setDay(1, false);
			this.repeatWeek.mondaySelected = false;
			this.repeatWeek.iconMonday.setVisibility(4);
		} else {
			this.repeatWeek.originalWeek.setDay(1, true);
			this.repeatWeek.mondaySelected = true;
			this.repeatWeek.iconMonday.setVisibility(0);
		}
	}
}
