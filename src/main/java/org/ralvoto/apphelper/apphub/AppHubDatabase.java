package org.ralvoto.apphelper.apphub;
// SKELETON (compile only): to be replaced by the real class

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class AppHubDatabase {
	public static final Uri CONTENT_URI = Uri.parse("content://org.ralvoto.apphelper.apphub/apps");
	public static AppHubDatabase getInstance(Context context) { return new AppHubDatabase(); }
	public Cursor query() { return null; }
	public Cursor queryAll() { return null; }
	public void deletePackage(String pkg) {}
}
