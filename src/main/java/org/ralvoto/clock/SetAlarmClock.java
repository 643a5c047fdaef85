/*
 * Edits one alarm and stores it. onCreate loads the alarm, or makes a new one when the intent has
 * no alarm_id, and sets the wheels from its hour and minute. From then on the wheel listeners keep
 * hourValue, minuteValue and periodValue current, while the repeat row and the label dialog
 * replace daysOfWeek and nameText. save writes those fields back into the alarm, adds or updates
 * it through AlarmScheduler, switches it on and closes the editor; cancel closes without storing
 * anything.
 */
package org.ralvoto.clock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.ralvoto.clock.util.ClockUtils;
import org.ralvoto.clock.wheel.WheelView;

/**
 * The alarm editor: the alarm of extra alarm_id, or a new one without it. Its wheels, RepeatWeek
 * and the label dialog fill the fields below, and save stores the alarm switched on.
 */
public class SetAlarmClock extends Activity implements View.OnClickListener {

	/** Set by the wheels: hourValue is 0..23, or 0..11 in 12-hour mode with periodValue AM (0) or PM (1). */
	int hourValue, minuteValue, periodValue;

	/**
	 * The label that is shown and saved; it starts as the alarm's message and the label dialog
	 * replaces it.
	 */
	String nameText;

	TextView nameView;

	private TextView weekView;

	private WheelView hourWheel, minuteWheel, periodWheel;

	private Alarm alarm;

	private DaysOfWeek daysOfWeek;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_alarm_clock);

		int alarmId = getIntent().getIntExtra("alarm_id", -1);
		// -1 is the default when alarm_id is absent, and save also tells a not-yet-stored alarm by
		// its id of -1.
		alarm = alarmId == -1 ? new Alarm(this) : AlarmScheduler.getAlarm(getContentResolver(), alarmId);
		daysOfWeek = alarm.daysOfWeek;
		nameText = alarm.message;

		hourWheel = (WheelView) findViewById(R.id.set_alarm_hour);
		minuteWheel = (WheelView) findViewById(R.id.set_alarm_minute);
		periodWheel = (WheelView) findViewById(R.id.set_alarm_period);
		weekView = (TextView) findViewById(R.id.set_alarm_repeat_text);
		nameView = (TextView) findViewById(R.id.set_alarm_label_text);

		// The listeners go on before any setCurrentItem below, so the initial items already reach
		// hourValue, minuteValue and periodValue before the user turns a wheel.
		hourWheel.addChangingListener(new HourWheelListener(this));
		minuteWheel.addChangingListener(new MinuteWheelListener(this));
		periodWheel.addChangingListener(new WheelValueListener(this));

		setItems(minuteWheel, numbers(0, 60));
		if (ClockUtils.is24HourFormat(this)) {
			setItems(hourWheel, numbers(0, 24));
			periodWheel.setVisibility(View.GONE);
			hourWheel.setCurrentItem(alarm.hour);
		} else {
			// Item i shows hour i + 1, as HourWheelListener reads it.
			setItems(hourWheel, numbers(1, 12));
			setItems(periodWheel, new String[] { getString(R.string.am_text), getString(R.string.pm_text) });
			periodWheel.setCurrentItem(alarm.hour >= 12 ? 1 : 0);
			// Hour of day to item: 0 gives item 11 ("12") with AM, 12 gives item 11 with PM, and
			// 13 gives item 0 ("01") with PM.
			hourWheel.setCurrentItem((alarm.hour + 11) % 12);
		}
		minuteWheel.setCurrentItem(alarm.minute);

		weekView.setText(daysOfWeek.formatDays(this));
		nameView.setText(nameText);

		findViewById(R.id.set_alarm_repeat_row).setOnClickListener(this);
		findViewById(R.id.set_alarm_label_row).setOnClickListener(this);
		findViewById(R.id.set_alarm_save).setOnClickListener(this);
		findViewById(R.id.set_alarm_cancel).setOnClickListener(this);
	}

	/**
	 * The wheel's range is 0..items.length - 1, one index per displayed text, so the current item
	 * is always an index into items.
	 */
	private static void setItems(WheelView wheel, String[] items) {
		wheel.setMinValue(0);
		wheel.setMaxValue(items.length - 1);
		wheel.setDisplayedValues(items);
	}

	/** Two-digit texts of count numbers from first on. */
	private static String[] numbers(int first, int count) {
		String[] items = new String[count];
		for (int i = 0; i < count; i++) {
			// For example, numbers(1, 12) gives "01" to "12", and numbers(0, 60) gives "00" to
			// "59".
			items[i] = String.format("%02d", first + i);
		}
		return items;
	}

	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.set_alarm_repeat_row) {
			Intent intent = new Intent(this, RepeatWeek.class);
			intent.putExtra("dayweek", daysOfWeek);
			// Request code 1 is the one onActivityResult checks for.
			startActivityForResult(intent, 1);
		} else if (id == R.id.set_alarm_label_row) {
			EditText nameInput = new EditText(this);
			nameInput.setText(nameText);
			new AlertDialog.Builder(this).setTitle(R.string.set_alarm_label).setView(nameInput)
					.setPositiveButton(android.R.string.ok, new NameDialogOkListener(this, nameInput))
					.setNegativeButton(android.R.string.cancel, new DialogDismissListener(this)).show();
		} else if (id == R.id.set_alarm_save) {
			save();
		} else if (id == R.id.set_alarm_cancel) {
			finish();
		}
	}

	/**
	 * Stores the alarm switched on with the hour of day (PM adds 12 to hourValue; periodValue stays
	 * 0 in 24-hour mode) and the period in repeatCount, which AlarmAdapter reads for AM/PM.
	 */
	private void save() {
		alarm.enabled = true;
		// For example, hourValue 7 stores 19 with periodValue 1 and 7 with periodValue 0.
		alarm.hour = periodValue == 1 ? hourValue + 12 : hourValue;
		alarm.minute = minuteValue;
		alarm.repeatCount = periodValue;
		alarm.daysOfWeek = daysOfWeek;
		alarm.message = nameText;
		// The old due time goes; switching the alarm on stores the new one, as the list's switch does.
		alarm.alarmTime = 0;
		// addAlarm gives a new alarm its id, and the enabling call below then uses that id.
		if (alarm.id == -1) {
			AlarmScheduler.addAlarm(this, alarm);
		} else {
			AlarmScheduler.updateAlarm(this, alarm);
		}
		AlarmScheduler.setAlarmEnabled(this, alarm.id, true);
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RepeatWeek answers with result 1, on done and on back alike.
		if (requestCode == 1 && resultCode == 1) {
			// The chosen days come back as a DaysOfWeek, together with the ready-made text for the
			// repeat row.
			daysOfWeek = (DaysOfWeek) data.getSerializableExtra("dayWeek");
			weekView.setText(data.getStringExtra("week"));
		}
	}
}
