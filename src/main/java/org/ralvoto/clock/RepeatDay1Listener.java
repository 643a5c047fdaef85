/*
 * Tuesday toggle for day index 1: a click clears the day in editedWeek, the tuesdaySelected flag
 * and the check icon when the flag is set, and sets all three otherwise.
 */
package org.ralvoto.clock;

import android.view.View;

final class RepeatDay1Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay1Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}
	
	@Override
	public final void onClick(View v) {
		if (repeatWeek.tuesdaySelected) {
			this.repeatWeek.editedWeek.setDay(1, false);
			this.repeatWeek.tuesdaySelected = false;
			this.repeatWeek.iconTuesday.setVisibility(View.INVISIBLE);
		} else {
			this.repeatWeek.editedWeek.setDay(1, true);
			this.repeatWeek.tuesdaySelected = true;
			this.repeatWeek.iconTuesday.setVisibility(View.VISIBLE);
		}
	}
}
