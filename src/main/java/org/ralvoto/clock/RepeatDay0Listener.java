package org.ralvoto.clock;

import android.view.View;

final class RepeatDay0Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay0Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}
	
	@Override
	public final void onClick(View v) {
		if (repeatWeek.sundaySelected) {
			repeatWeek.originalWeek.setDay(0, false);
			this.repeatWeek.sundaySelected = false;
			this.repeatWeek.iconSunday.setVisibility(4);
		} else {
			repeatWeek.originalWeek.setDay(0, true);
			this.repeatWeek.sundaySelected = true;
			this.repeatWeek.iconSunday.setVisibility(0);
		}
	}
}
