package org.ralvoto.clock;

import android.view.View;

final class RepeatDay6Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay6Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}

	@Override
	public final void onClick(View v) {
		if (this.repeatWeek.saturdaySelected) {
			this.repeatWeek.originalWeek.setDay(6, false);
			this.repeatWeek.saturdaySelected = false;
			this.repeatWeek.iconSaturday.setVisibility(4);
		} else {
			this.repeatWeek.originalWeek.setDay(6, true);
			this.repeatWeek.saturdaySelected = true;
			this.repeatWeek.iconSaturday.setVisibility(0);
		}
	}
}
