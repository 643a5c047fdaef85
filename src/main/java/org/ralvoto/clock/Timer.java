/*
 * Counts down a time set on two wheels. Wheel listeners keep hourValue and minuteValue, and the
 * button listeners switch between the setup and running views. startTimer posts updateTask one
 * second ahead and pauseTimer removes it, so at most one tick is pending. The remaining time lives
 * in duration, which countDown steps back one second and isFinished tests; resetDisplay restores
 * the running screen. The ringtone row opens the picker, and the picked answer is kept both here
 * and in RingtoneDefaults.
 */
package org.ralvoto.clock;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.ralvoto.clock.util.RingtoneDefaults;
import org.ralvoto.clock.wheel.WheelView;

/**
 * The timer tab: wheels set hours and minutes, start counts down each second (TimerUpdater), the
 * running screen pauses, resumes and resets, and a row picks the ringtone played at the end.
 */
public class Timer extends Activity {

	public static final String TAG = Timer.class.getSimpleName();

	/**
	 * The time left.
	 */
	static final class Duration {
		int hours, minutes, seconds;
	}

	int hourValue, minuteValue, secondValue;

	View timeSetupView, startButton, runningView, unitView, alarmIcon, dismissButton, pickerButton, pickerIcon;

	Button stopButton;

	TextView timeText, titleText, subtitleText;

	/**
	 * Made when the activity is constructed on the main thread, so updateTask runs there and may
	 * touch views.
	 */
	final Handler handler = new Handler();

	final Runnable updateTask = new TimerUpdater(this);

	/**
	 * countDown changes it in place; being final, the running task and the activity always share
	 * this one object.
	 */
	final Duration duration = new Duration();

	/** A started timer runs until pauseTimer. */
	boolean running = true;

	/**
	 * Read from the shared default when the screen is constructed, so a new Timer starts with the
	 * last ringtone picked.
	 */
	Uri ringtoneUri = RingtoneDefaults.defaultRingtoneUri;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.timer);
		WheelView hourWheel = (WheelView) findViewById(R.id.timer_hour_wheel);
		// The hour range is 0..23 and the minute range below is 0..59; NumberPicker's minimum
		// stays at its default of 0.
		hourWheel.setMaxValue(23);
		hourWheel.addChangingListener(new TimerHourWheelListener(this));
		WheelView minuteWheel = (WheelView) findViewById(R.id.timer_minute_wheel);
		minuteWheel.setMaxValue(59);
		minuteWheel.addChangingListener(new TimerMinuteWheelListener(this));

		timeSetupView = findViewById(R.id.timer_setup);
		startButton = findViewById(R.id.timer_start);
		startButton.setOnClickListener(new TimerStartListener(this));
		runningView = findViewById(R.id.timer_running);
		timeText = (TextView) findViewById(R.id.timer_time);
		unitView = findViewById(R.id.timer_unit);
		alarmIcon = findViewById(R.id.timer_alarm_icon);
		dismissButton = findViewById(R.id.timer_dismiss);
		dismissButton.setOnClickListener(new TimerResetListener(this));
		stopButton = (Button) findViewById(R.id.timer_pause);
		stopButton.setOnClickListener(new TimerToggleListener(this));
		findViewById(R.id.timer_reset).setOnClickListener(new TimerResetListener(this));

		pickerButton = findViewById(R.id.timer_ringtone_row);
		pickerButton.setOnTouchListener(new RingtonePickerTouchListener(this));
		pickerIcon = findViewById(R.id.timer_ringtone_icon);
		titleText = (TextView) findViewById(R.id.timer_ringtone_title);
		subtitleText = (TextView) findViewById(R.id.timer_ringtone_name);
		showRingtoneTitle();
	}

	/**
	 * Request 1, the ringtone picker, brings back the ringtone that the alarm plays from now on.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK) {
			// Also written back to the static default, so later Timer screens start with this
			// pick.
			ringtoneUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			RingtoneDefaults.defaultRingtoneUri = ringtoneUri;
			showRingtoneTitle();
		}
	}

	/**
	 * Shows the ringtone's title, or as Alarm does the end of its address when it can't be read.
	 */
	private void showRingtoneTitle() {
		try {
			subtitleText.setText(RingtoneManager.getRingtone(this, ringtoneUri).getTitle(this));
		} catch (Exception e) {
			// Any failure, including a null result from getRingtone, falls back to the last path
			// segment of the Uri.
			subtitleText.setText(ringtoneUri.getLastPathSegment());
		}
	}

	/**
	 * Holds the time left: the pending tick is removed.
	 */
	void pauseTimer() {
		running = false;
		// Without this, the tick already posted would still count down one more second.
		handler.removeCallbacks(updateTask);
		stopButton.setText(R.string.timer_resume);
	}

	/**
	 * Counts down again from the time held, one tick a second.
	 */
	void startTimer() {
		running = true;
		// The first tick comes one second after the call, not at once.
		handler.postDelayed(updateTask, 1000);
		stopButton.setText(R.string.timer_pause);
	}

	/**
	 * One second passes: the seconds, then the minutes and hours, count down.
	 */
	void countDown() {
		// Borrows from the next larger unit: 1:00:00 becomes 0:59:59, and 0:01:00 becomes 0:00:59.
		if (duration.seconds > 0) {
			duration.seconds--;
		} else if (duration.minutes > 0) {
			duration.minutes--;
			duration.seconds = 59;
		} else {
			duration.hours--;
			duration.minutes = 59;
			duration.seconds = 59;
		}
	}

	/**
	 * No time is left.
	 */
	static boolean isFinished(Duration d) {
		return d.hours == 0 && d.minutes == 0 && d.seconds == 0;
	}

	/**
	 * Puts the running screen back as a start finds it: the time shown, running, no alarm.
	 */
	static void resetDisplay(Timer t) {
		// INVISIBLE rather than GONE keeps the alarm icon and dismiss button taking space, so the
		// layout does not shift.
		t.timeText.setVisibility(View.VISIBLE);
		t.unitView.setVisibility(View.VISIBLE);
		t.alarmIcon.setVisibility(View.INVISIBLE);
		t.dismissButton.setVisibility(View.INVISIBLE);
		t.running = true;
		t.stopButton.setText(R.string.timer_pause);
	}
}
