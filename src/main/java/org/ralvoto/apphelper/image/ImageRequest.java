/*
 * Bundles an image address with its target view and the loader that owns both, for an ImageTask to
 * carry.
 */
package org.ralvoto.apphelper.image;

import android.widget.ImageView;

/**
 * A picture to load: its url and the view to show it in
 */
final class ImageRequest {

    final ImageLoader loader;
    final String url;
    final ImageView imageView;

    ImageRequest(ImageLoader loader, String url, ImageView imageView) {
        this.loader = loader;
        this.url = url;
        this.imageView = imageView;
    }
}
