/*
 * Drives the stopwatch tab on the looper's clock. idleFor advances both the scheduled tickers and
 * the time the app reads, so the display and laps can be checked to the tenth of a second. Lap
 * rows are read by asking the list adapter for views directly.
 */
package org.ralvoto.clock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ralvoto.clock.widget.DigitalClock;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's own classes are instrumented so that their System.currentTimeMillis follows the looper's clock. */
@Config(instrumentedPackages = "org.ralvoto.clock")
@RunWith(RobolectricTestRunner.class)
public class StopwatchTest {

	@Test
	public void lapsAreListedNewestFirstAndResetClearsThem() {
		Stopwatch stopwatch = new ClockHost().open(Stopwatch.TAG);
		Button toggle = stopwatch.findViewById(R.id.stopwatch_toggle);
		Button lapReset = stopwatch.findViewById(R.id.stopwatch_reset);
		TextView display = stopwatch.findViewById(R.id.stopwatch_clock);
		ListView laps = stopwatch.findViewById(R.id.stopwatch_laps);

		// Timeline: start at 0 s, a lap at 2 s, a lap at 5 s, then stop at 5 s.
		toggle.performClick();
		assertEquals("Lap", lapReset.getText().toString());
		idle(2);
		lapReset.performClick();
		idle(3);
		lapReset.performClick();
		toggle.performClick();
		assertEquals("Start", toggle.getText().toString());
		assertEquals("Reset", lapReset.getText().toString());
		// a lap takes the time shown, which the ticker renews every 100 ms
		assertEquals("Lap 2", title(laps, 0));
		// Lap times are total elapsed time, not splits: the second lap at 5 s reads 50 tenths,
		// allowed one tenth off.
		assertEquals(50, tenths(message(laps, 0)), 1);
		assertEquals("Lap 1", title(laps, 1));
		assertEquals(20, tenths(message(laps, 1)), 1);

		// stopped, the time holds; started again, it runs on from there
		assertEquals("00:05.0", display.getText().toString());
		idle(4);
		assertEquals("00:05.0", display.getText().toString());
		// 5 s plus 1 s more running gives 6.0; the 4 s spent stopped are not counted.
		toggle.performClick();
		idle(1);
		toggle.performClick();
		assertEquals("00:06.0", display.getText().toString());

		lapReset.performClick();
		assertEquals("00:00.0", display.getText().toString());
		// After reset, the adapter's view for position 0 has an empty title.
		assertEquals("", title(laps, 0));
	}

	@Test
	public void theDisplayShowsMinutesSecondsAndTenths() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(75432);
		// 75432 ms is 1 min 15.432 s, shown as 01:15.4. 3723999 ms is 62 min 3.999 s: minutes go
		// past 59, and .999 shows as .9 because tenths are cut, not rounded.
		assertEquals("01:15.4", DigitalClock.formatTime(null, calendar));
		calendar.setTimeInMillis(3723999);
		assertEquals("62:03.9", DigitalClock.formatTime(null, calendar));
	}

	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private static String title(ListView laps, int position) {
		return text(laps.getAdapter().getView(position, null, laps), R.id.record_item_title);
	}

	private static String message(ListView laps, int position) {
		return text(laps.getAdapter().getView(position, null, laps), R.id.record_item_message);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** "mm:ss.S" in tenths of a second. */
	private static int tenths(String time) {
		// The digits sit at fixed places 0-1, 3-4 and 6; for example "00:05.0" gives 0*600 + 5*10
		// + 0 = 50.
		return Integer.parseInt(time.substring(0, 2)) * 600 + Integer.parseInt(time.substring(3, 5)) * 10
				+ Integer.parseInt(time.substring(6));
	}
}
