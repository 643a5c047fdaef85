/*
 * Saturday toggle on day index 5: each click inverts saturdaySelected and mirrors the new value
 * into editedWeek and into the visibility of the Saturday check icon.
 */
package org.ralvoto.clock;

import android.view.View;

final class RepeatDay5Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay5Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}

	@Override
	public final void onClick(View v) {
		if (repeatWeek.saturdaySelected) {
			repeatWeek.editedWeek.setDay(5, false);
			this.repeatWeek.saturdaySelected = false;
			this.repeatWeek.iconSaturday.setVisibility(View.INVISIBLE);
		} else {
			this.repeatWeek.editedWeek.setDay(5, true);
			this.repeatWeek.saturdaySelected = true;
			this.repeatWeek.iconSaturday.setVisibility(View.VISIBLE);
		}
	}
}
