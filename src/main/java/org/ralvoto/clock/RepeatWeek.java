package org.ralvoto.clock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.ralvoto.clock.util.ClockUtils;

public class RepeatWeek extends Activity {
	private TextView labelSunday;
	private TextView labelMonday;
	private TextView labelTuesday;
	private TextView labelWednesday;
	private TextView labelThursday;
	private TextView labelFriday;
	private TextView labelSaturday;
	private Typeface typeface;
	private LinearLayout layoutSunday;
	private LinearLayout layoutMonday;
	private LinearLayout layoutTuesday;
	private LinearLayout layoutWednesday;
	private LinearLayout layoutThursday;
	private LinearLayout layoutFriday;
	private LinearLayout layoutSaturday;
	private Button confirmButton;
	boolean sundaySelected;
	boolean mondaySelected;
	boolean tuesdaySelected;
	boolean wednesdaySelected;
	boolean thursdaySelected;
	boolean fridaySelected;
	boolean saturdaySelected;
	boolean selectedDays[];
	ImageView iconSunday;
	ImageView iconMonday;
	ImageView iconTuesday;
	ImageView iconWednesday;
	ImageView iconThursday;
	ImageView iconFriday;
	ImageView iconSaturday;
	DaysOfWeek originalWeek = new DaysOfWeek(0);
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
		originalWeek.copyFrom(daysOfWeek);
		selectedWeek.copyFrom(daysOfWeek);
		selectedDays = originalWeek.toBooleanArray();
		typeface = ClockUtils.getTypeface(getApplicationContext());

		layoutSunday = (LinearLayout) findViewById(R.id.dayOneLayout);
		layoutMonday = (LinearLayout) findViewById(R.id.dayTwoLayout);
		layoutTuesday = (LinearLayout) findViewById(R.id.dayThreeLayout);
		layoutWednesday = (LinearLayout) findViewById(R.id.dayFourLayout); 
		layoutThursday = (LinearLayout) findViewById(R.id.dayFiveLayout);
		layoutFriday = (LinearLayout) findViewById(R.id.daySixLayout);
		layoutSaturday = (LinearLayout) findViewById(R.id.daySevenLayout);
		
		labelSunday = (TextView) findViewById(R.id.labelMonday);
		labelMonday = (TextView) findViewById(R.id.labelTuesday);
		labelTuesday = (TextView) findViewById(R.id.labelWednesday);
		labelWednesday = (TextView) findViewById(R.id.labelThursday);
		labelThursday = (TextView) findViewById(R.id.labelFriday);
		labelFriday = (TextView) findViewById(R.id.labelSaturday);
		labelSaturday = (TextView) findViewById(R.id.labelSunday);
		
		labelSunday.setTypeface(typeface);
		labelMonday.setTypeface(typeface);
		labelTuesday.setTypeface(typeface);
		labelWednesday.setTypeface(typeface);
		labelThursday.setTypeface(typeface);
		labelFriday.setTypeface(typeface);
		labelSaturday.setTypeface(typeface);
		
		iconSunday = (ImageView) findViewById(R.id.sundayIcon);
		iconMonday = (ImageView) findViewById(R.id.mondayIcon);
		iconTuesday = (ImageView) findViewById(R.id.tuesdayIcon);
		iconWednesday = (ImageView) findViewById(R.id.wednesdayIcon);
		iconThursday = (ImageView) findViewById(R.id.thursdayIcon);
		iconFriday = (ImageView) findViewById(R.id.fridayIcon);
		iconSaturday = (ImageView) findViewById(R.id.saturdayIcon);
		
		confirmButton = (Button) findViewById(R.id.btnRepeatWeekDone);		

		for (int i = 0; i < selectedDays.length; i++) {
			if (i == 0) {
				sundaySelected = selectedDays[i];
				if (sundaySelected) {
					iconSunday.setVisibility(0);
				}

			} else if (i == 1) {
				mondaySelected = selectedDays[i];
				if (mondaySelected) {
					iconMonday.setVisibility(0);
				}

			} else if (i == 2) {
				tuesdaySelected = selectedDays[i];
				if (tuesdaySelected) {
					iconTuesday.setVisibility(0);
				}

			} else if (i == 3) {
				wednesdaySelected = selectedDays[i];
				if (wednesdaySelected) {
					iconWednesday.setVisibility(0);
				}

			} else if (i == 4) {
				thursdaySelected = selectedDays[i];
				if (thursdaySelected) {
					iconThursday.setVisibility(0);
				}

			} else if (i == 5) {
				fridaySelected = selectedDays[i];
				if (fridaySelected) {
					iconFriday.setVisibility(0);
				}

			} else if (i == 6) {
				saturdaySelected = selectedDays[i];
				if (saturdaySelected) {
					iconSaturday.setVisibility(0);
				}

			}

		}
        // 点击完成按钮后触发的事件
		confirmButton.setOnClickListener(new RepeatWeekDoneListener(this));
		// 添加listener
		layoutSunday.setOnClickListener(new RepeatDay0Listener(this));
		layoutMonday.setOnClickListener(new RepeatDay1Listener(this));
		layoutTuesday.setOnClickListener(new RepeatDay2Listener(this));
		layoutWednesday.setOnClickListener(new RepeatDay3Listener(this));
		layoutThursday.setOnClickListener(new RepeatDay4Listener(this));
		layoutFriday.setOnClickListener(new RepeatDay5Listener(this));
		layoutSaturday.setOnClickListener(new RepeatDay6Listener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, SetAlarmClock.class);
			intent.putExtra("dayWeek", selectedWeek);
			intent.putExtra("week", selectedWeek.formatDays(this));
			setResult(1, intent);
			finish();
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
