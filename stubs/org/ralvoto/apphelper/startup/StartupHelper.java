/*
 * Stand-in for the maker's start-up promotion of its other apps (an ad, not served by any
 * registry): it shows nothing.
 */
package org.ralvoto.apphelper.startup;

import android.app.Activity;

public final class StartupHelper {

	public StartupHelper(Activity activity) {
	}

	public void start() {
	}
}
