package org.ralvoto.apphelper.apphub;
// SKELETON (compile only): to be replaced by the real class

import android.content.Context;

final class AppListLoader {
	AppListLoader(Context context) {}
	void load() {}
}
