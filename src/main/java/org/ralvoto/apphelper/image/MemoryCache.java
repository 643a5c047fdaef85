package org.ralvoto.apphelper.image;
// SKELETON (compile only): to be replaced by the real class

import android.graphics.Bitmap;

final class MemoryCache {
	Bitmap get(String url) { return null; }
	void put(String url, Bitmap bitmap) {}
	void remove(String url) {}
}
