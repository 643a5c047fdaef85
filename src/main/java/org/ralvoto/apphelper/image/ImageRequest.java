package org.ralvoto.apphelper.image;
// SKELETON (compile only): to be replaced by the real class

import android.widget.ImageView;

final class ImageRequest {
	final String url;
	final ImageView imageView;
	ImageRequest(ImageLoader loader, String url, ImageView imageView) { this.url = url; this.imageView = imageView; }
}
