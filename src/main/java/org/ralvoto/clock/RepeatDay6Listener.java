/*
 * Sunday toggle on day index 6, so editedWeek's days run from Monday at 0 through Sunday at 6;
 * each click flips sundaySelected, the stored day and the icon together.
 */
package org.ralvoto.clock;

import android.view.View;

final class RepeatDay6Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay6Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}

	@Override
	public final void onClick(View v) {
		if (this.repeatWeek.sundaySelected) {
			this.repeatWeek.editedWeek.setDay(6, false);
			this.repeatWeek.sundaySelected = false;
			this.repeatWeek.iconSunday.setVisibility(View.INVISIBLE);
		} else {
			this.repeatWeek.editedWeek.setDay(6, true);
			this.repeatWeek.sundaySelected = true;
			this.repeatWeek.iconSunday.setVisibility(View.VISIBLE);
		}
	}
}
