package org.ralvoto.clock;

import static org.junit.Assert.assertEquals;

import android.widget.TabHost;
import android.widget.TabWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RalvotoClockTest {

	@Test
	public void startsWithFiveTabsAndTheWorldClockShown() {
		ClockHost host = new ClockHost();
		TabHost tabs = host.clock.getTabHost();
		assertEquals(WorldClock.TAG, tabs.getCurrentTabTag());
		for (String tag : new String[] { WorldClock.TAG, AlarmClock.TAG, Stopwatch.TAG, Timer.TAG, MoreTab.TAG }) {
			host.open(tag);
		}
		assertEquals(5, ((TabWidget) host.clock.findViewById(android.R.id.tabs)).getTabCount());
	}
}
