/*
 * Click handler for the Monday slot, day index 0 of editedWeek: each click flips mondaySelected
 * and makes the stored day and the check icon follow it, so the three agree.
 */
package org.ralvoto.clock;

import android.view.View;

final class RepeatDay0Listener implements View.OnClickListener {
	
	final RepeatWeek repeatWeek;
	
	RepeatDay0Listener(final RepeatWeek repeatWeek) {
		this.repeatWeek = repeatWeek;
	}
	
	@Override
	public final void onClick(View v) {
		if (repeatWeek.mondaySelected) {
			repeatWeek.editedWeek.setDay(0, false);
			this.repeatWeek.mondaySelected = false;
			this.repeatWeek.iconMonday.setVisibility(View.INVISIBLE);
		} else {
			repeatWeek.editedWeek.setDay(0, true);
			this.repeatWeek.mondaySelected = true;
			this.repeatWeek.iconMonday.setVisibility(View.VISIBLE);
		}
	}
}
