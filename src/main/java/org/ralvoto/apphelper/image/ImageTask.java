package org.ralvoto.apphelper.image;
// SKELETON (compile only): to be replaced by the real class

final class ImageTask implements Runnable {
	ImageTask(ImageLoader loader, ImageRequest request) {}
	public void run() {}
}
