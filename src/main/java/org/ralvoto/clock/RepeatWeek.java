/*
 * Lets the user pick the weekdays an alarm repeats on. It reads a DaysOfWeek from the "dayweek"
 * extra into two copies, editedWeek and selectedWeek, and expands editedWeek into a boolean array
 * indexed 0 to 6. A check icon is shown for each set day. Each day row and the done button get a
 * listener that receives this activity, and the back key sends selectedWeek and its formatted text
 * back to the caller with result code 1.
 */
package org.ralvoto.clock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.ralvoto.clock.util.ClockUtils;

public class RepeatWeek extends Activity {
	private TextView labelMonday;
	private TextView labelTuesday;
	private TextView labelWednesday;
	private TextView labelThursday;
	private TextView labelFriday;
	private TextView labelSaturday;
	private TextView labelSunday;
	private Typeface typeface;
	private LinearLayout layoutMonday;
	private LinearLayout layoutTuesday;
	private LinearLayout layoutWednesday;
	private LinearLayout layoutThursday;
	private LinearLayout layoutFriday;
	private LinearLayout layoutSaturday;
	private LinearLayout layoutSunday;
	private Button confirmButton;
	/**
	 * These seven flags mirror selectedDays one by one, with index 0 in mondaySelected through
	 * index 6 in sundaySelected, and are set only in the onCreate loop.
	 */
	boolean mondaySelected;
	boolean tuesdaySelected;
	boolean wednesdaySelected;
	boolean thursdaySelected;
	boolean fridaySelected;
	boolean saturdaySelected;
	boolean sundaySelected;
	/**
	 * Built once from editedWeek in onCreate; the loop below reads it by index.
	 */
	boolean selectedDays[];
	ImageView iconMonday;
	ImageView iconTuesday;
	ImageView iconWednesday;
	ImageView iconThursday;
	ImageView iconFriday;
	ImageView iconSaturday;
	ImageView iconSunday;
	/**
	 * Both start from a DaysOfWeek(0) and are overwritten in onCreate by copyFrom.
	 */
	DaysOfWeek editedWeek = new DaysOfWeek(0);
	DaysOfWeek selectedWeek = new DaysOfWeek(0);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.repeat_week);

		Intent intent = getIntent();
		intent.getStringExtra("repeat");

		DaysOfWeek daysOfWeek = (DaysOfWeek) intent
				.getSerializableExtra("dayweek");
		// Filling two separate objects from the same source means a change to one does not show in
		// the other.
		editedWeek.copyFrom(daysOfWeek);
		selectedWeek.copyFrom(daysOfWeek);
		selectedDays = editedWeek.toBooleanArray();
		// One typeface is fetched and applied to all seven day labels.
		typeface = ClockUtils.getTypeface(getApplicationContext());

		layoutMonday = (LinearLayout) findViewById(R.id.dayOneLayout);
		layoutTuesday = (LinearLayout) findViewById(R.id.dayTwoLayout);
		layoutWednesday = (LinearLayout) findViewById(R.id.dayThreeLayout);
		layoutThursday = (LinearLayout) findViewById(R.id.dayFourLayout); 
		layoutFriday = (LinearLayout) findViewById(R.id.dayFiveLayout);
		layoutSaturday = (LinearLayout) findViewById(R.id.daySixLayout);
		layoutSunday = (LinearLayout) findViewById(R.id.daySevenLayout);
		
		labelMonday = (TextView) findViewById(R.id.labelMonday);
		labelTuesday = (TextView) findViewById(R.id.labelTuesday);
		labelWednesday = (TextView) findViewById(R.id.labelWednesday);
		labelThursday = (TextView) findViewById(R.id.labelThursday);
		labelFriday = (TextView) findViewById(R.id.labelFriday);
		labelSaturday = (TextView) findViewById(R.id.labelSaturday);
		labelSunday = (TextView) findViewById(R.id.labelSunday);
		
		labelMonday.setTypeface(typeface);
		labelTuesday.setTypeface(typeface);
		labelWednesday.setTypeface(typeface);
		labelThursday.setTypeface(typeface);
		labelFriday.setTypeface(typeface);
		labelSaturday.setTypeface(typeface);
		labelSunday.setTypeface(typeface);
		
		iconMonday = (ImageView) findViewById(R.id.sundayIcon);
		iconTuesday = (ImageView) findViewById(R.id.mondayIcon);
		iconWednesday = (ImageView) findViewById(R.id.tuesdayIcon);
		iconThursday = (ImageView) findViewById(R.id.wednesdayIcon);
		iconFriday = (ImageView) findViewById(R.id.thursdayIcon);
		iconSaturday = (ImageView) findViewById(R.id.fridayIcon);
		iconSunday = (ImageView) findViewById(R.id.saturdayIcon);
		
		confirmButton = (Button) findViewById(R.id.btnRepeatWeekDone);		

		// Index 0 maps to the Monday flag and icon field, through 6 to Sunday; e.g. an array with
		// only indexes 0 and 6 true makes iconMonday and iconSunday visible. Icons of unset days
		// are left alone here, so they keep the visibility the layout gives them.
		for (int i = 0; i < selectedDays.length; i++) {
			if (i == 0) {
				mondaySelected = selectedDays[i];
				if (mondaySelected) {
					iconMonday.setVisibility(View.VISIBLE);
				}

			} else if (i == 1) {
				tuesdaySelected = selectedDays[i];
				if (tuesdaySelected) {
					iconTuesday.setVisibility(View.VISIBLE);
				}

			} else if (i == 2) {
				wednesdaySelected = selectedDays[i];
				if (wednesdaySelected) {
					iconWednesday.setVisibility(View.VISIBLE);
				}

			} else if (i == 3) {
				thursdaySelected = selectedDays[i];
				if (thursdaySelected) {
					iconThursday.setVisibility(View.VISIBLE);
				}

			} else if (i == 4) {
				fridaySelected = selectedDays[i];
				if (fridaySelected) {
					iconFriday.setVisibility(View.VISIBLE);
				}

			} else if (i == 5) {
				saturdaySelected = selectedDays[i];
				if (saturdaySelected) {
					iconSaturday.setVisibility(View.VISIBLE);
				}

			} else if (i == 6) {
				sundaySelected = selectedDays[i];
				if (sundaySelected) {
					iconSunday.setVisibility(View.VISIBLE);
				}

			}

		}
        // 点击完成按钮后触发的事件
		confirmButton.setOnClickListener(new RepeatWeekDoneListener(this));
		// 添加listener
		layoutMonday.setOnClickListener(new RepeatDay0Listener(this));
		// The digit in each listener class name follows the same 0 to 6 order as selectedDays, so
		// Tuesday gets RepeatDay1Listener.
		layoutTuesday.setOnClickListener(new RepeatDay1Listener(this));
		layoutWednesday.setOnClickListener(new RepeatDay2Listener(this));
		layoutThursday.setOnClickListener(new RepeatDay3Listener(this));
		layoutFriday.setOnClickListener(new RepeatDay4Listener(this));
		layoutSaturday.setOnClickListener(new RepeatDay5Listener(this));
		layoutSunday.setOnClickListener(new RepeatDay6Listener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On back, selectedWeek rather than editedWeek is returned, under the key "dayWeek" with a
		// capital W unlike the incoming "dayweek", together with its formatted text under "week".
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, SetAlarmClock.class);
			intent.putExtra("dayWeek", selectedWeek);
			intent.putExtra("week", selectedWeek.formatDays(this));
			// Result code 1 is a literal value, not RESULT_OK, so the caller must check for 1.
			setResult(1, intent);
			finish();
			// Returning true consumes the key, so the default back handling does not run after
			// finish.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
