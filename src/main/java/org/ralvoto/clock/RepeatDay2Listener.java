/*
 * Wednesday toggle on day index 2 of editedWeek. The wednesdaySelected flag alone decides the
 * branch, so it must start out matching the stored day or the first click only repeats the stored
 * value.
 */
package org.ralvoto.clock;

import android.view.View;

final class RepeatDay2Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay2Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}

	@Override
	public final void onClick(View v) {
		if (repeatWeek.wednesdaySelected) {
			this.repeatWeek.editedWeek.setDay(2, false);
			this.repeatWeek.wednesdaySelected = false;
			this.repeatWeek.iconWednesday.setVisibility(View.INVISIBLE);
		} else {
			this.repeatWeek.editedWeek.setDay(2, true);
			this.repeatWeek.wednesdaySelected = true;
			this.repeatWeek.iconWednesday.setVisibility(View.VISIBLE);
		}
	}
}
