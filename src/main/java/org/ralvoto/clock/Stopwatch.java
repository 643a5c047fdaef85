/*
 * Drives the DigitalClock display from two buttons. start and pause move elapsed time between the
 * clock's initialTime and the span running since startSystemTime, lap copies the text shown into
 * the adapter, and reset zeroes both. The running flag and the button labels record which meaning
 * each button has at the moment.
 */
package org.ralvoto.clock;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import org.ralvoto.clock.widget.DigitalClock;

/**
 * The stopwatch tab: one button starts and stops, the other records a lap while running and
 * resets while stopped. Laps are listed newest first.
 */
public class Stopwatch extends Activity {

	public static final String TAG = Stopwatch.class.getSimpleName();

	/**
	 * True between start and pause.
	 */
	boolean running;

	DigitalClock clock;

	Button toggleButton, resetButton;

	RecordListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stopwatch);
		clock = (DigitalClock) findViewById(R.id.stopwatch_clock);
		toggleButton = (Button) findViewById(R.id.stopwatch_toggle);
		toggleButton.setOnClickListener(new StopwatchToggleListener(this));
		resetButton = (Button) findViewById(R.id.stopwatch_reset);
		resetButton.setOnClickListener(new StopwatchResetListener(this));
		adapter = new RecordListAdapter(this);
		((ListView) findViewById(R.id.stopwatch_laps)).setAdapter(adapter);
	}

	/**
	 * Runs the display on from the time it holds.
	 */
	static void start(Stopwatch s) {
		s.running = true;
		// Ticks add the time since this moment to initialTime, so a resume continues from the
		// paused total.
		s.clock.startSystemTime = System.currentTimeMillis();
		s.clock.tickerStopped = false;
		// The first tick runs at once, so the display updates without waiting for a posted tick.
		s.clock.ticker.run();
		s.toggleButton.setText(R.string.stopwatch_stop);
		s.resetButton.setText(R.string.stopwatch_lap);
	}

	/**
	 * Shows the time at the stop, ends the ticks and keeps that time for the next start.
	 */
	static void pause(Stopwatch s) {
		s.running = false;
		// The last tick runs before tickerStopped is set, so the display shows the exact stop
		// time; removing the callbacks then drops any tick already posted.
		s.clock.ticker.run();
		s.clock.tickerStopped = true;
		s.clock.handler.removeCallbacks(s.clock.ticker);
		// Banks the run: with initialTime 0, a start at 1000 and a pause at 4500 make initialTime
		// 3500, and the next start shows from 00:03.5.
		s.clock.initialTime += System.currentTimeMillis() - s.clock.startSystemTime;
		s.toggleButton.setText(R.string.stopwatch_start);
		s.resetButton.setText(R.string.stopwatch_reset);
	}

	/**
	 * Lists the time shown as the newest lap.
	 */
	static void lap(Stopwatch s) {
		s.adapter.addItem(s.clock.getText().toString());
	}

	/**
	 * Clears the laps and sets the display back to zero.
	 */
	static void reset(Stopwatch s) {
		s.adapter.clearItems();
		s.clock.initialTime = 0;
		// formatTime reads this calendar, so at 0 the display reads "00:00.0".
		s.clock.calendar.setTimeInMillis(0);
		s.clock.setText(DigitalClock.formatTime(s.clock, s.clock.calendar));
	}
}
