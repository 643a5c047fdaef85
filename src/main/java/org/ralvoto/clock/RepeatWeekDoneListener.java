/*
 * Copies the edited weekday selection into the selected one. Then sets result code 1 with an
 * intent carrying it as dayWeek and its formatted text as week, and finishes RepeatWeek.
 */
package org.ralvoto.clock;

import android.content.Intent;
import android.view.View;

final class RepeatWeekDoneListener implements View.OnClickListener
{
	final RepeatWeek week;

	RepeatWeekDoneListener(RepeatWeek week)
	{
		this.week = week;
	}

	public final void onClick(View view)
	{
		this.week.selectedWeek.copyFrom(this.week.editedWeek);
		Intent localIntent = new Intent(this.week, SetAlarmClock.class);
		localIntent.putExtra("dayWeek", this.week.selectedWeek);
		localIntent.putExtra("week", this.week.selectedWeek.formatDays(this.week));
		this.week.setResult(1, localIntent);
		this.week.finish();
	}
}
