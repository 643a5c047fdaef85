/*
 * Maps an image URL to a file in a cache directory, naming each file by the URL's hash code, and
 * deletes such files on request.
 */
package org.ralvoto.apphelper.image;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 图片文件磁盘缓存
 */
public final class FileCache {

    private File cacheDir;

    public FileCache(Context context) {

        // 缓存目录
        File f = null;

        // When external storage is mounted, the folder is named by the hash code of the package
        // name; otherwise the app cache directory is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            f = new File(Environment.getExternalStorageDirectory(), String.valueOf(context.getApplicationInfo().packageName.hashCode()));
        } else {
            f = context.getCacheDir();
        }

        cacheDir = f;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public final File getFile(String url) {
        // Only builds the path. The file may not exist yet, and readers must handle that.
        String filename = String.valueOf(url.hashCode());
        File f = new File(cacheDir, filename);

        return f;
    }

    public final void remove(String url) {
        String filename = String.valueOf(url.hashCode());
        File f = new File(cacheDir, filename);
        f.delete();
    }
}
