/*
 * Thursday toggle on day index 3: reads thursdaySelected, then writes the opposite value to
 * editedWeek, to the flag and to the icon's visibility (VISIBLE when selected, INVISIBLE
 * otherwise).
 */
package org.ralvoto.clock;

import android.view.View;

final class RepeatDay3Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay3Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}

	@Override
	public final void onClick(View v) {
		if (repeatWeek.thursdaySelected) {
			this.repeatWeek.editedWeek.setDay(3, false);
			this.repeatWeek.thursdaySelected = false;
			this.repeatWeek.iconThursday.setVisibility(View.INVISIBLE);
		} else {
			this.repeatWeek.editedWeek.setDay(3, true);
			this.repeatWeek.thursdaySelected = true;
			this.repeatWeek.iconThursday.setVisibility(View.VISIBLE);
		}
	}
}
