package mobi.ralvoto.apkdownloader;
// SKELETON (compile only): to be replaced by the real class

import android.content.Context;
import android.os.Handler;

public final class ApkDownloader {
	public ApkDownloader(Context context) {}
	public void download(String url, String path, Handler handler) {}
	public void cancel(String path) {}
}
