/*
 * Gives tests a running RalvotoClock whose tabs can be opened one at a time. open looks up a tab's
 * spec and builds the activity its intent names. It then makes that tab current and rebuilds the
 * tab bar and the content area around it. Each call replaces what the previous one placed, so only
 * the window of the last opened tab is shown.
 */
package org.ralvoto.clock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import org.robolectric.Robolectric;

/**
 * Does the host's part that Robolectric leaves out: its TabHost keeps RalvotoClock's tabs as
 * specs, so the activity of a tab is started here from its spec's intent and its window is shown
 * in the tab content, with the tab indicators in the tab bar, as LocalActivityManager would.
 */
public final class ClockHost {

	/**
	 * Each ClockHost builds a fresh RalvotoClock, so tests that make two hosts get two separate
	 * activities.
	 */
	public final RalvotoClock clock = Robolectric.buildActivity(RalvotoClock.class).setup().get();

	/**
	 * The order in which the indicators are put into the tab bar.
	 */
	private final String[] tags = { WorldClock.TAG, AlarmClock.TAG, Stopwatch.TAG, Timer.TAG, MoreTab.TAG };

	/** Starts the activity of the tab with this tag and shows it as the current tab. */
	@SuppressWarnings("unchecked")
	public <T extends Activity> T open(String tag) {
		TabHost tabHost = clock.getTabHost();
		Intent intent = shadowOf(shadowOf(tabHost).getSpecByTag(tag)).getContentAsIntent();
		Class<T> type;
		try {
			type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		// These are the steps of setup() without visible(), and the activity's decor view is then
		// added to the tab content below.
		T activity = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume().get();
		tabHost.setCurrentTabByTag(tag);

		TabWidget tabBar = (TabWidget) clock.findViewById(android.R.id.tabs);
		tabBar.removeAllViews();
		for (String each : tags) {
			View indicator = shadowOf(shadowOf(tabHost).getSpecByTag(each)).getIndicatorAsView();
			// Indicators placed by an earlier open call are detached first, because a View can
			// have only one parent.
			if (indicator.getParent() != null) {
				((ViewGroup) indicator.getParent()).removeView(indicator);
			}
			// Width 0 with weight 1 gives each of the five indicators an equal share of the bar.
			indicator.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
			// All indicators are cleared so that setCurrentTab below leaves only the current one
			// selected.
			indicator.setSelected(false);
			tabBar.addView(indicator);
		}
		tabBar.setCurrentTab(tabHost.getCurrentTab());
		ViewGroup content = (ViewGroup) clock.findViewById(android.R.id.tabcontent);
		content.removeAllViews();
		content.addView(activity.getWindow().getDecorView());
		return activity;
	}
}
