package org.ralvoto.clock;

import android.view.View;

final class RepeatDay2Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay2Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}

	@Override
	public final void onClick(View v) {
		if (repeatWeek.tuesdaySelected) {
			this.repeatWeek.originalWeek.setDay(2, false);
			this.repeatWeek.tuesdaySelected = false;
			this.repeatWeek.iconTuesday.setVisibility(4);
		} else {
			this.repeatWeek.originalWeek.setDay(2, true);
			this.repeatWeek.tuesdaySelected = true;
			this.repeatWeek.iconTuesday.setVisibility(0);
		}
	}
}
