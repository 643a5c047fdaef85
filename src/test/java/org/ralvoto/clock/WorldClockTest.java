/*
 * Tests the world clock tab and its city search under Robolectric. Cities are picked on the search
 * screen, whose result is fed back to the tab, stored through AlarmScheduler's timezone table and
 * shown as rows in clockContainer. Several tests change the JVM default time zone to make the day
 * labels predictable, and the @After hook restores the zone read when the test object was made.
 * Time moves forward with the main looper's fake clock, which drives the TimeView ticks.
 */
package org.ralvoto.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ralvoto.clock.widget.AnalogClock;
import org.ralvoto.clock.widget.TimeView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WorldClockTest {

	/**
	 * Read at construction, before any test changes it. JUnit makes a new instance per test, so
	 * this is the zone in force before that test.
	 */
	private final TimeZone deviceZone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(deviceZone);
	}

	@Test
	public void listsTheDefaultCityAddsAPickedCityOnceAndRemovesItInEditMode() {
		// Asia/Shanghai is Beijing's own zone, so the first row's date equals the local date and
		// its label must be Today.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
		WorldClock clock = new ClockHost().open(WorldClock.TAG);
		View beijing = clock.clockContainer.getChildAt(0);
		assertEquals(Arrays.asList("Beijing"), shown(clock));
		assertEquals("Today", text(beijing, R.id.day_offset));
		assertTrue(beijing.findViewById(R.id.clock) instanceof AnalogClock);
		assertTrue(Arrays.asList("AM", "PM").contains(text(beijing, R.id.am_pm)));
		// The time text is checked only after a second of looper time, so at least one tick has
		// run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		TimeView time = (TimeView) ((ViewGroup) beijing.findViewById(R.id.time)).getChildAt(0);
		assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d"));

		// The same first match for "par" is picked twice. The second pick must add neither a row
		// nor a table row, so only Beijing and Paris remain and the table holds 2.
		for (int pick = 0; pick < 2; pick++) {
			clock.findViewById(R.id.eloncity).performClick();
			// Robolectric runs no activity-for-result round trip, so the request is handed to a
			// separately built search activity and its result is fed back with receiveResult.
			Intent request = shadowOf(clock).getNextStartedActivityForResult().intent;
			SearchWroldClock search = Robolectric.buildActivity(SearchWroldClock.class, request).setup().get();
			search.searchInput.setText("par");
			ListView list = (ListView) search.findViewById(R.id.search_wrold_clock_list);
			// getView(0, ...) supplies a real row view for position 0, so the item click carries
			// one.
			list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
			assertTrue(search.isFinishing());
			shadowOf(clock).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
		}
		assertEquals(Arrays.asList("Beijing", "Paris"), shown(clock));
		assertEquals(2, AlarmScheduler.queryTimezones(clock.getContentResolver()).getCount());

		// addButton switches the rows into edit mode, in which a row's edit control reveals its
		// delete button.
		clock.addButton.performClick();
		View paris = clock.clockContainer.getChildAt(1);
		paris.findViewById(R.id.edit_world).performClick();
		assertEquals(View.VISIBLE, paris.findViewById(R.id.delete_world).getVisibility());
		paris.findViewById(R.id.delete_world).performClick();
		assertEquals(Arrays.asList("Beijing"), shown(clock));
		// Deleting must reach the table too: one row is left, with Beijing in its country column.
		Cursor rows = AlarmScheduler.queryTimezones(clock.getContentResolver());
		assertTrue(rows.moveToFirst());
		assertEquals("Beijing", rows.getString(rows.getColumnIndex("country")));
		assertEquals(1, rows.getCount());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void timesTickOnceASecondInTwelveHourFormatAtTheirTextSizeAndStopWhenRemoved() {
		// TIME_12_24 set to "12" selects the twelve-hour format before any view is made.
		Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "12");
		WorldClock clock = Robolectric.buildActivity(WorldClock.class).setup().get();
		TimeView shown = (TimeView) ((ViewGroup) clock.clockContainer.getChildAt(0).findViewById(R.id.time)).getChildAt(0);
		assertEquals(clock.getResources().getDimensionPixelSize(R.dimen.worldclock_time_size), shown.getTextSize(), 0);
		// a face made in code draws its hands
		AnalogClock face = new AnalogClock(clock);
		// The face is not in a layout, so it is given a 56×56 size by hand. It is drawn twice, and
		// the test only requires that neither draw throws.
		face.layout(0, 0, 56, 56);
		Canvas canvas = new Canvas(Bitmap.createBitmap(56, 56, Bitmap.Config.ARGB_8888));
		face.draw(canvas);
		face.draw(canvas);

		TimeView lateEvening = new TimeView(clock, null);
		// init is called twice on the same view, and the later readings must still follow the
		// clock.
		lateEvening.init(zoneAt(23, 59));
		lateEvening.init(zoneAt(23, 59));
		TimeView noon = new TimeView(clock);
		noon.init(zoneAt(12, 30));
		// The zone puts lateEvening at 23:59 and some seconds. 1 s here plus the 59 s below is
		// exactly one minute, so it must read 12:00 AM whatever the seconds were, and one hour
		// more gives 01:00 AM.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("11:59 PM", lateEvening.getText() + " " + lateEvening.getAmPm());
		assertEquals("12:30 PM", noon.getText() + " " + noon.getAmPm());
		// Text of a view about to be detached. It must be unchanged an hour later, so a removed
		// TimeView stops ticking.
		CharSequence removed = shown.getText();
		clock.clockContainer.removeAllViews();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
		assertEquals("12:00 AM", lateEvening.getText() + " " + lateEvening.getAmPm());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
		assertEquals("01:00 AM", lateEvening.getText() + " " + lateEvening.getAmPm());
		assertEquals(removed, shown.getText());
	}

	/** A zone whose local time is now the given hour and minute. */
	private static String zoneAt(int hour, int minute) {
		// UTC offset in minutes that makes now read hour:minute, wrapped into [-720, 720). For
		// 23:59 (1439) when UTC is at minute 100 of the day: floorMod(1439 − 100 + 720, 1440) −
		// 720 = 619 − 720 = −101. Seconds are dropped.
		long offset = Math.floorMod(hour * 60 + minute - System.currentTimeMillis() / 60000 + 720, 1440) - 720;
		// Formats the offset as GMT±hh:mm, so −101 gives GMT-01:41.
		return String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60);
	}

	@Test
	public void dayLabelComparesTheLocalDateWithTheCitysDate() {
		insertCity("Honolulu", "Pacific/Honolulu");
		insertCity("Kiritimati", "Pacific/Kiritimati");

		// Kiritimati is 24 hours ahead of Honolulu, so their dates always differ by one day.
		TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Honolulu"));
		WorldClock clock = Robolectric.buildActivity(WorldClock.class).setup().get();
		assertEquals("Today", text(clock.clockContainer.getChildAt(0), R.id.day_offset));
		assertEquals("Tomorrow", text(clock.clockContainer.getChildAt(1), R.id.day_offset));
		TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
		// A fresh activity re-reads the default zone, so from Kiritimati's side the labels become
		// Yesterday and Today.
		clock = Robolectric.buildActivity(WorldClock.class).setup().get();
		// The default city was added by the first start only: Honolulu, Kiritimati, Beijing.
		assertEquals(3, clock.clockContainer.getChildCount());
		assertEquals("Yesterday", text(clock.clockContainer.getChildAt(0), R.id.day_offset));
		assertEquals("Today", text(clock.clockContainer.getChildAt(1), R.id.day_offset));
	}

	@Test
	public void searchListsCitiesByNameFiltersByPrefixClearsAndCancels() {
		SearchWroldClock search = Robolectric.buildActivity(SearchWroldClock.class).setup().get();
		// The full list size, compared again after the input is cleared.
		int all = search.cityList.size();
		List<String> names = names(search);
		List<String> sorted = new ArrayList<String>(names);
		Collections.sort(sorted);
		assertEquals(sorted, names);

		// Filtering by "beij" must put the default city first, matched by its keyId against the
		// city_default string.
		search.searchInput.setText("beij");
		assertEquals(search.getString(R.string.city_default), search.cityList.get(0).get("keyId"));
		// Case and surrounding spaces are ignored: " NEW " gives New Delhi and New York, in that
		// order.
		search.searchInput.setText(" NEW ");
		assertEquals(Arrays.asList("New Delhi", "New York"), names(search));
		// Text with an inner space leaves the list as it is.
		search.searchInput.setText("new y");
		assertEquals(2, ((ListView) search.findViewById(R.id.search_wrold_clock_list)).getAdapter().getCount());

		// search_fork brings back the full list counted at the start.
		search.findViewById(R.id.search_fork).performClick();
		assertEquals(all, search.cityList.size());
		// Cancel must finish the screen with RESULT_CANCELED.
		search.findViewById(R.id.search_cancel).performClick();
		assertTrue(search.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(search).getResultCode());
	}

	/**
	 * The Alarm only carries the row: subtitle holds the city name and description holds the zone
	 * id.
	 */
	private static void insertCity(String name, String zone) {
		Alarm city = new Alarm(RuntimeEnvironment.getApplication());
		city.subtitle = name;
		city.description = zone;
		AlarmScheduler.insertTimezone(RuntimeEnvironment.getApplication(), city);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * City names in display order, read from each row's city text.
	 */
	private static List<String> shown(WorldClock clock) {
		List<String> cities = new ArrayList<String>();
		for (int i = 0; i < clock.clockContainer.getChildCount(); i++) {
			cities.add(text(clock.clockContainer.getChildAt(i), R.id.city));
		}
		return cities;
	}

	/**
	 * Names in cityList order, taken from each entry's country key.
	 */
	private static List<String> names(SearchWroldClock search) {
		List<String> names = new ArrayList<String>();
		for (HashMap<String, String> city : search.cityList) {
			names.add(city.get("country"));
		}
		return names;
	}
}
