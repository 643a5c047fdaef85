/*
 * Stand-in for the maker's ad SDK (not served by any registry): it shows no ads.
 */
package mobi.ralvoto.sdk;

import android.content.Context;

public final class SdkManager {

	private static SdkManager instance;

	public static synchronized SdkManager getInstance(Context context) {
		if (instance == null) {
			instance = new SdkManager();
		}
		return instance;
	}

	public void start() {
	}
}
