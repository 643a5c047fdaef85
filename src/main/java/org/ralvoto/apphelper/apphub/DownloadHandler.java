/*
 * Turns the downloader's messages into row updates in AppHubDatabase, matching the row by the APK
 * address carried in obj. Each message type sets its own set of columns, such as status, byte
 * counts, start or end time and APK path. The write always comes first; only after it, for a
 * finished download, is the APK handed to the system installer. Unknown message types are ignored
 * without a write.
 */
package org.ralvoto.apphelper.apphub;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.File;

import mobi.ralvoto.apkdownloader.ApkDownloader;

/**
 * Handles the downloader's reports (ApkDownloader's messages, the APK's url in obj): writes the status and
 * bytes of the app into AppHubDatabase, and hands the finished APK to the installer.
 */
final class DownloadHandler extends Handler {

    /**
     * Supplies the context and the local APK path for a given download address.
     */
    private final AppHubManager manager;

    /**
     * The no-argument Handler constructor binds to the looper of the creating thread, so messages
     * are handled on that thread.
     */
    DownloadHandler(AppHubManager manager) {
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Every handled message must carry the APK address as a String in obj.
        String url = (String) msg.obj;
        ContentValues values = new ContentValues();
        switch (msg.what) {
            case ApkDownloader.MSG_STARTED:
                values.put(AppHubDatabase.STATUS, AppHubDatabase.STATUS_STARTED);
                // Clears byte counts left from an earlier attempt, so progress starts at 0.
                values.put(AppHubDatabase.CURRENT_BYTES, 0);
                values.put(AppHubDatabase.STARTED, System.currentTimeMillis());
                break;
            case ApkDownloader.MSG_PROGRESS:
                values.put(AppHubDatabase.STATUS, AppHubDatabase.STATUS_RUNNING);
                // arg1 holds the bytes received so far and arg2 the total; both are ints.
                values.put(AppHubDatabase.CURRENT_BYTES, msg.arg1);
                values.put(AppHubDatabase.TOTAL_BYTES, msg.arg2);
                break;
            case ApkDownloader.MSG_DONE:
                values.put(AppHubDatabase.STATUS, AppHubDatabase.STATUS_INSTALLING);
                values.put(AppHubDatabase.CURRENT_BYTES, msg.arg1);
                values.put(AppHubDatabase.TOTAL_BYTES, msg.arg2);
                // The path is stored so the row records where the installed APK lives.
                values.put(AppHubDatabase.APK_PATH, manager.getApkPath(url));
                values.put(AppHubDatabase.FINISHED, System.currentTimeMillis());
                break;
            case ApkDownloader.MSG_FAILED:
                values.put(AppHubDatabase.STATUS, AppHubDatabase.STATUS_FAILED);
                // Byte counts are kept, so the row still shows how far the failed attempt got.
                values.put(AppHubDatabase.FINISHED, System.currentTimeMillis());
                break;
            case ApkDownloader.MSG_CANCELLED:
                // Returns the row to a fresh download offer with no bytes.
                values.put(AppHubDatabase.STATUS, AppHubDatabase.STATUS_NEW);
                values.put(AppHubDatabase.CURRENT_BYTES, 0);
                break;
            default:
                // Returns before the database write, so unknown messages neither update nor
                // notify.
                return;
        }
        AppHubDatabase.getInstance(manager.context).updateDownload(url, values);

        if (msg.what == ApkDownloader.MSG_DONE) {
            // to the installer
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uses the same path as the one just stored; the MIME type is the standard APK type
            // that the package installer opens.
            intent.setDataAndType(Uri.fromFile(new File(manager.getApkPath(url))), "application/vnd.android.package-archive");
            // Needed because manager.context starts the activity outside any Activity task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            manager.context.startActivity(intent);
        }
    }
}
