/*
 * Friday toggle on day index 4 of editedWeek; INVISIBLE rather than GONE hides the check icon
 * while keeping its space, so the row layout does not shift between clicks.
 */
package org.ralvoto.clock;

import android.view.View;

final class RepeatDay4Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay4Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}
	
	@Override
	public final void onClick(View v) {
		if (repeatWeek.fridaySelected) {
			this.repeatWeek.editedWeek.setDay(4, false);
			this.repeatWeek.fridaySelected = false;
			this.repeatWeek.iconFriday.setVisibility(View.INVISIBLE);
		} else {
			this.repeatWeek.editedWeek.setDay(4, true);
			this.repeatWeek.fridaySelected = true;
			this.repeatWeek.iconFriday.setVisibility(View.VISIBLE);
		}
	}
}
