/*
 * Stand-in for the maker's APK downloader library (not served by any registry): it fetches the file
 * over HTTP into path on a thread of its own and reports to the handler with these messages, the
 * url always in obj:
 *   MSG_STARTED    the download is under way; dispatched at once, on the calling thread (download is
 *                  called on the handler's thread), so it comes before any other report
 *   MSG_PROGRESS   arg1 bytes written so far, arg2 bytes in all (-1 if the server does not say);
 *                  sent once connected, then at each further whole percent
 *   MSG_DONE       the file is complete at path; arg1 and arg2 its length
 *   MSG_FAILED     no connection, an HTTP error or a write error; the partial file is deleted
 *   MSG_CANCELLED  cancel(path) stopped it; the partial file is deleted
 * A download to a path that is already being downloaded is ignored.
 */
package mobi.ralvoto.apkdownloader;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class ApkDownloader {

	public static final int MSG_STARTED = 1;
	public static final int MSG_PROGRESS = 2;
	public static final int MSG_DONE = 3;
	public static final int MSG_FAILED = 4;
	public static final int MSG_CANCELLED = 5;

	private final Map<String, Task> tasks = new HashMap<String, Task>();

	public ApkDownloader(Context context) {
	}

	public void download(String url, String path, Handler handler) {
		Task task = new Task(url, path, handler);
		synchronized (tasks) {
			if (tasks.containsKey(path)) {
				return;
			}
			tasks.put(path, task);
		}
		handler.dispatchMessage(handler.obtainMessage(MSG_STARTED, url));
		new Thread(task, "ApkDownloader").start();
	}

	public void cancel(String path) {
		synchronized (tasks) {
			Task task = tasks.get(path);
			if (task != null) {
				task.cancelled = true;
			}
		}
	}

	private final class Task implements Runnable {

		final String url;
		final String path;
		final Handler handler;
		volatile boolean cancelled;

		Task(String url, String path, Handler handler) {
			this.url = url;
			this.path = path;
			this.handler = handler;
		}

		@Override
		public void run() {
			File file = new File(path);
			int what = MSG_FAILED;
			int done = 0;
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(30000);
				conn.setReadTimeout(30000);
				InputStream in = conn.getInputStream();
				int total = conn.getContentLength();
				OutputStream out = new FileOutputStream(file);
				try {
					handler.obtainMessage(MSG_PROGRESS, 0, total, url).sendToTarget();
					byte[] buffer = new byte[8192];
					long percent = 0;
					for (int count; !cancelled && (count = in.read(buffer)) != -1; ) {
						out.write(buffer, 0, count);
						done += count;
						if (total > 0 && done * 100L / total > percent) {
							percent = done * 100L / total;
							handler.obtainMessage(MSG_PROGRESS, done, total, url).sendToTarget();
						}
					}
				} finally {
					out.close();
					in.close();
				}
				what = cancelled ? MSG_CANCELLED : MSG_DONE;
			} catch (IOException e) {
				Log.w("ApkDownloader", "download failed: " + url, e);
			}
			synchronized (tasks) {
				tasks.remove(path);
			}
			if (what != MSG_DONE) {
				file.delete();
			}
			handler.obtainMessage(what, done, done, url).sendToTarget();
		}
	}
}
