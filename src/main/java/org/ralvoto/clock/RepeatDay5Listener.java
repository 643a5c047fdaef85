package org.ralvoto.clock;

import android.view.View;

final class RepeatDay5Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay5Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}

	@Override
	public final void onClick(View v) {
		if (repeatWeek.fridaySelected) {
			repeatWeek.originalWeek.setDay(5, false);
			this.repeatWeek.fridaySelected = false;
			this.repeatWeek.iconFriday.setVisibility(4);
		} else {
			this.repeatWeek.originalWeek.setDay(5, true);
			this.repeatWeek.fridaySelected = true;
			this.repeatWeek.iconFriday.setVisibility(0);
		}
	}
}
