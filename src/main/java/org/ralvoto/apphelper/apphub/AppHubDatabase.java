/*
 * Keeps one SQLite table of hub apps that two writers share. AppListLoader swaps in a whole new
 * list from its own thread, and DownloadHandler updates single rows by APK address as download
 * reports arrive. Readers get cursors from query or queryAll. Each write ends with notifyChange,
 * so any observer of CONTENT_URI can query again. Because rows are matched by APK address, a
 * report for an address that the last load no longer lists changes no row.
 */
package org.ralvoto.apphelper.apphub;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.List;

/**
 * AppHub database: the promoted apps of the last list load and the state of their downloads.
 * AppHubAdapter reads the columns by position, so their order is fixed. Every write notifies CONTENT_URI.
 */
public final class AppHubDatabase extends SQLiteOpenHelper {

    /**
     * Every write method notifies this address through the content resolver, so observers
     * registered on it hear about list loads, deletes and download updates.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://org.ralvoto.apphelper.apphub/apps");

    static final String TABLE = "apps";

    // the columns by position (0 is _id)
    static final String APP_ID = "app_id";               // 1 the server's id of the app
    static final String PACKAGE = "package";             // 2
    static final String TITLE = "title";                 // 3
    static final String SUMMARY = "summary";             // 4
    static final String VERSION_NAME = "version_name";   // 5
    static final String ICON_URL = "icon_url";           // 6
    static final String VERSION_CODE = "version_code";   // 7
    static final String SORT_ORDER = "sort_order";       // 8 place in the server's list
    static final String LOADED = "loaded";               // 9 time of the load that wrote the row
    static final String APK_URL = "apk_url";             // 10
    static final String APK_PATH = "apk_path";           // 11 the downloaded APK file
    static final String SIZE = "size";                   // 12 APK size given by the list
    static final String STATUS = "status";               // 13 see the statuses below
    static final String CURRENT_BYTES = "current_bytes"; // 14 bytes downloaded
    static final String STARTED = "started";             // 15 time the download started
    static final String FINISHED = "finished";           // 16 time the download ended
    static final String TOTAL_BYTES = "total_bytes";     // 17 bytes in all

    // statuses (2, paused, is shown by AppHubAdapter but set by nothing here)
    static final int STATUS_NEW = 0;         // download offered
    static final int STATUS_STARTED = 1;     // downloading, no byte yet
    static final int STATUS_FAILED = 3;      // download offered again
    static final int STATUS_RUNNING = 4;     // downloading
    static final int STATUS_INSTALLED = 7;   // open offered
    static final int STATUS_INSTALLING = 10; // APK handed to the installer

    /**
     * Holds the single helper, so every caller shares one SQLite connection pool.
     */
    private static AppHubDatabase instance = null;

    /**
     * Used only to reach the content resolver for notifications; it is always the application
     * context.
     */
    private final Context context;

    private AppHubDatabase(Context c) {
        super(c, "apphub.db", null, 1);
        context = c;
    }

    /**
     * The one instance, on the application context.
     */
    public synchronized static AppHubDatabase getInstance(Context context) {
        // Synchronized, so two threads calling this together still build a single helper; the
        // application context keeps it from holding an Activity.
        if (instance == null) {
            instance = new AppHubDatabase(context.getApplicationContext());
        }

        return instance;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // STATUS defaults to 0 (STATUS_NEW), and the byte counts default to 0, so a row inserted
        // without them shows a fresh download offer; AUTOINCREMENT keeps _id rising across list
        // reloads instead of reusing old ids.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + APP_ID + " TEXT, "
                + PACKAGE + " TEXT, " + TITLE + " TEXT, " + SUMMARY + " TEXT, " + VERSION_NAME + " TEXT, "
                + ICON_URL + " TEXT, " + VERSION_CODE + " INTEGER, " + SORT_ORDER + " INTEGER, " + LOADED + " INTEGER, "
                + APK_URL + " TEXT, " + APK_PATH + " TEXT, " + SIZE + " INTEGER, " + STATUS + " INTEGER DEFAULT 0, "
                + CURRENT_BYTES + " INTEGER DEFAULT 0, " + STARTED + " INTEGER, " + FINISHED + " INTEGER, "
                + TOTAL_BYTES + " INTEGER DEFAULT 0)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // there is only the first version
    }

    /**
     * The rows shown, in the order of the server's list
     */
    public final Cursor query() {
        // Sorted by SORT_ORDER ascending, so the row written with index 0 by the loader comes
        // first.
        return getReadableDatabase().query(TABLE, null, null, null, null, null, SORT_ORDER);
    }

    /**
     * Every row
     */
    public final Cursor queryAll() {
        return getReadableDatabase().query(TABLE, null, null, null, null, null, null);
    }

    /**
     * Deletes the row of a package
     */
    public final void deletePackage(String pkg) {
        getWritableDatabase().delete(TABLE, PACKAGE + "=?", new String[] { pkg });
        // Notifies even when no row matched the package.
        notifyChange();
    }

    /**
     * Replaces all rows with the apps of a new list load
     */
    final void replaceApps(List<ContentValues> apps) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Delete and inserts share one transaction, so readers see either the old list or the
            // complete new one; an empty list leaves the table empty.
            db.delete(TABLE, null, null);
            for (ContentValues app : apps) {
                db.insert(TABLE, null, app);
            }
            // If an insert throws, this is skipped and endTransaction rolls the delete back, so
            // the old rows remain.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Runs after endTransaction, so observers that query again see the committed rows.
        notifyChange();
    }

    /**
     * Writes the download state of the app whose APK is at url
     */
    final void updateDownload(String url, ContentValues values) {
        // Every row with this APK address is updated; if none matches, nothing changes but
        // observers are still notified.
        getWritableDatabase().update(TABLE, values, APK_URL + "=?", new String[] { url });
        notifyChange();
    }

    private void notifyChange() {
        context.getContentResolver().notifyChange(CONTENT_URI, null);
    }
}
