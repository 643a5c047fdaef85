/*
 * Fetches the hub's app list over HTTP on a new thread and turns it into AppHubDatabase rows. run
 * reads the list address, downloads the body as UTF-8 text and parses it as a JSON array. For each
 * entry it builds one row, with its place in the array as sort order and one shared load time,
 * then passes all rows to replaceApps at once. Any failure along the way is logged and leaves the
 * stored list untouched.
 */
package org.ralvoto.apphelper.apphub;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.ralvoto.apphelper.R;

/**
 * Loads the promoted apps list from the hub server, off the main thread, and writes it into AppHubDatabase.
 * The list's address is the "list_url" setting (SharedPreferences "app_hub"), by default the string
 * app_hub_list_url. The list is a JSON array of apps: id, package, title, summary, versionName, versionCode,
 * icon and apk (addresses, may be relative to the list) and size. Each load replaces the rows: an installed
 * app's row offers to open it, the others to download (a download under way shows again at its next report).
 */
final class AppListLoader implements Runnable {

    private final Context context;

    AppListLoader(Context context) {
        this.context = context;
    }

    /**
     * Starts loading the list on a thread of its own
     */
    final void load() {
        // Each call starts a separate thread, so two calls can overlap; the later replaceApps then
        // decides the rows left.
        new Thread(this, "AppListLoader").start();
    }

    @Override
    public final void run() {
        // The saved setting wins; the string resource is used only when no "list_url" is stored.
        String address = context.getSharedPreferences("app_hub", Context.MODE_PRIVATE)
                .getString("list_url", context.getString(R.string.app_hub_list_url));
        try {
            URL listUrl = new URL(address);
            HttpURLConnection conn = (HttpURLConnection) listUrl.openConnection();
            // Connect and read each give up after 30 seconds, and the resulting exception ends the
            // load in the catch below.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            StringBuilder text = new StringBuilder();
            InputStream is = conn.getInputStream();
            // The body is always decoded as UTF-8, whatever charset the server declares.
            Reader reader = new InputStreamReader(is, "UTF-8");
            char[] buffer = new char[1024];
            for (int count; (count = reader.read(buffer)) != -1; ) {
                text.append(buffer, 0, count);
            }
            reader.close();

            // The whole body must be a JSON array; an object or a malformed body throws here,
            // before any row is built.
            JSONArray apps = new JSONArray(text.toString());
            // Taken once, so every row of this load gets the same LOADED value.
            long now = System.currentTimeMillis();
            List<ContentValues> rows = new ArrayList<ContentValues>();
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                // getString throws when "package" is missing, and that aborts the whole load;
                // fields read with opt fall back to "" or 0 instead.
                String pkg = app.getString("package");
                ContentValues row = new ContentValues();
                row.put(AppHubDatabase.APP_ID, app.optString("id"));
                row.put(AppHubDatabase.PACKAGE, pkg);
                row.put(AppHubDatabase.TITLE, app.optString("title"));
                row.put(AppHubDatabase.SUMMARY, app.optString("summary"));
                row.put(AppHubDatabase.VERSION_NAME, app.optString("versionName"));
                // A relative icon name resolves against the list's own address, and an absolute
                // address is kept; a missing "icon" aborts the load.
                row.put(AppHubDatabase.ICON_URL, new URL(listUrl, app.getString("icon")).toString());
                row.put(AppHubDatabase.VERSION_CODE, app.optInt("versionCode"));
                // The array index becomes the sort order, so the first entry (index 0) sorts first
                // in AppHubDatabase.query.
                row.put(AppHubDatabase.SORT_ORDER, i);
                row.put(AppHubDatabase.LOADED, now);
                row.put(AppHubDatabase.APK_URL, new URL(listUrl, app.getString("apk")).toString());
                row.put(AppHubDatabase.SIZE, app.optLong("size"));
                // Installed apps start as STATUS_INSTALLED so their row offers to open them; all
                // others start as STATUS_NEW.
                row.put(AppHubDatabase.STATUS, AppHubManager.getInstance(context).isInstalled(pkg)
                        ? AppHubDatabase.STATUS_INSTALLED : AppHubDatabase.STATUS_NEW);
                rows.add(row);
            }
            // Reached only when every entry parsed, so a single bad entry keeps the previous list.
            AppHubDatabase.getInstance(context).replaceApps(rows);
        } catch (Exception e) {
            // Logs the address, not the body, and swallows the exception, so the thread just ends.
            Log.w("AppListLoader", "app list not loaded from " + address, e);
        }
    }
}
