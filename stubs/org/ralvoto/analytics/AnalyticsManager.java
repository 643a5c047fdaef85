/*
 * Stand-in for the maker's analytics SDK (not served by any registry): it collects nothing.
 */
package org.ralvoto.analytics;

import android.content.Context;

public final class AnalyticsManager {

	private static final AnalyticsManager instance = new AnalyticsManager();

	public static AnalyticsManager getInstance() {
		return instance;
	}

	public void init(Context context) {
	}
}
