/*
 * Loads one image off the UI thread and shows it on the UI thread. run first checks that the view
 * still wants this request. It then takes the bitmap from the memory cache or downloads it, while
 * holding the cache lock. Finally it posts to the loader's handler, which checks again before
 * setting the bitmap or the placeholder.
 */
package org.ralvoto.apphelper.image;

import android.graphics.Bitmap;

/**
 * Loads one picture on ImageLoader's executor into its memory cache, then shows it through the loader's
 * handler, unless the view has been given another picture meanwhile
 */
final class ImageTask implements Runnable {

    private final ImageLoader loader;
    private final ImageRequest request;

    ImageTask(ImageLoader loader, ImageRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        // Skips the download when the view was rebound before this task even started.
        if (loader.isViewReused(request)) {
            return;
        }
        final Bitmap bitmap;
        // One download at a time, so that a task never reads a cache file that another is writing;
        // the tasks waiting for the same url then take its picture from the memory cache
        synchronized (loader.memoryCache) {
            Bitmap cached = loader.memoryCache.get(request.url);
            bitmap = cached != null ? cached : loader.downloadBitmap(request.url);
            // A failed download stores a reference whose get returns null, so the next request for
            // the url tries again.
            loader.memoryCache.put(request.url, bitmap);
        }
        loader.handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again on the UI thread, since the view can be rebound while the download
                // runs.
                if (loader.isViewReused(request)) {
                    return;
                }
                if (bitmap != null) {
                    request.imageView.setImageBitmap(bitmap);
                } else {
                    request.imageView.setImageResource(loader.placeholderRes);
                }
            }
        });
    }
}
