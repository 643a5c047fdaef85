/*
 * Checks the main activity's start: five tabs with the world clock current, and the guide started
 * on the first launch only. A second launch in the same test builds its own RalvotoClock, which
 * sees what the first one left behind and starts nothing.
 */
package org.ralvoto.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabWidget;

import mobi.ralvoto.guide.Guide_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RalvotoClockTest {

	@Test
	public void startsWithFiveTabsTheWorldClockShownAndTheGuideOncePerVersion() {
		ClockHost host = new ClockHost();
		// The world clock is current before any tab is opened through the host.
		assertEquals(WorldClock.TAG, host.clock.getTabHost().getCurrentTabTag());
		host.open(WorldClock.TAG);
		assertEquals(5, ((TabWidget) host.clock.findViewById(android.R.id.tabs)).getTabCount());
		assertEquals(Guide_Activity.class.getName(),
				shadowOf(host.clock).getNextStartedActivity().getComponent().getClassName());

		// A second RalvotoClock in the same test starts no guide.
		RalvotoClock again = Robolectric.buildActivity(RalvotoClock.class).setup().get();
		assertNull(shadowOf(again).getNextStartedActivity());
	}
}
