/*
 * Stand-in for the maker's analytics and update-check SDK (not served by any registry): it
 * collects and checks nothing, so that the app's calls run.
 */
package org.ralvoto.analytics;

import android.content.Context;

public final class AnalyticsAgent {

	public AnalyticsAgent(Context context) {
	}

	public void init() {
	}

	public void checkUpdate() {
	}
}
