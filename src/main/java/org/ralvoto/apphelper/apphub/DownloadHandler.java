package org.ralvoto.apphelper.apphub;
// SKELETON (compile only): to be replaced by the real class

import android.os.Handler;

final class DownloadHandler extends Handler {
	DownloadHandler(AppHubManager manager) {}
}
