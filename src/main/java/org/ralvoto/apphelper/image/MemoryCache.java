/*
 * An in-memory bitmap cache keyed by address that holds only soft references.
 */
package org.ralvoto.apphelper.image;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Pictures in memory by url, softly held so that the system may take them back when memory runs short
 */
final class MemoryCache {

    /**
     * The synchronized map makes each get, put and remove atomic on its own; a get followed by a
     * put still needs outside locking, as ImageTask does.
     */
    private final Map<String, SoftReference<Bitmap>> cache = Collections.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());

    final Bitmap get(String url) {
        SoftReference<Bitmap> ref = cache.get(url);
        // Returns null both for an address never cached and for a bitmap the collector has already
        // reclaimed.
        return ref == null ? null : ref.get();
    }

    final void put(String url, Bitmap bitmap) {
        cache.put(url, new SoftReference<Bitmap>(bitmap));
    }

    final void remove(String url) {
        cache.remove(url);
    }
}
