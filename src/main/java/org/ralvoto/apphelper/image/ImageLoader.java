/*
 * Shows remote images in ImageViews through a memory cache, a file cache and a five-thread pool.
 * display records which URL each view last asked for. It then shows a cached bitmap at once, or
 * shows a placeholder while an ImageTask fetches the image. downloadBitmap tries the cache file
 * first, otherwise downloads into it, then decodes a scaled-down copy. isViewReused lets a
 * finished task skip a view that has since been given another URL.
 */
package org.ralvoto.apphelper.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.ralvoto.apphelper.R;

/**
 * UI异步加载器
 */
public final class ImageLoader {

    /**
     * Maps each view to the URL it was last given. Weak keys let discarded views drop out, and the
     * synchronized wrapper allows access from pool threads.
     */
    private final Map pendingViews = Collections.synchronizedMap(new WeakHashMap());
    MemoryCache memoryCache = new MemoryCache();
    FileCache fileCache;
    ExecutorService executor;
    final int placeholderRes = R.drawable.app_hub_icon_default;
    private final Context context;

    /*
     * 在创建线程中运行的 Handler
     */
    Handler handler = null;

    /**
     * 构造函数
     *
     * @param c   用于创建本对象的实例 Context
     */
    public ImageLoader(Context c) {
        // 获取全局唯一的一份 Context 实例
        context = c.getApplicationContext();

        // 获取Handler
        handler = new Handler();
        // 可以用于储存在磁盘上的缓存
        fileCache = new FileCache(context);
        // 创建固定尺寸的线程池处理
        executor = Executors.newFixedThreadPool(5);
    }

    /**
     * 指定 ImageView，将对应的图片从文件或者网络加载到本地并显示<br>
     * 如果 ImageView 对应的上一次加载的图片还没有显示，将使用新的 url 进行加载并显示<br>
     * 不过如果当前 url 对应的图片之前已经加载过，将直接从内存中调用
     *
     * @param url       图片的网络地址
     * @param imageView 显示图片的视图
     */
    public final void display(String url, ImageView imageView) {
        // Recorded before any lookup, so a request still in flight for an older URL is seen as
        // stale.
        pendingViews.put(imageView, url);
        // 如果内存中有该图片，直接加载并显示
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
            // 直接显示
            imageView.setImageBitmap(bitmap);
        } else {
            // On a miss the placeholder is shown right away, and the task runs later on a pool
            // thread.
            ImageRequest request = new ImageRequest(this, url, imageView);
            // 将任务放在线程池中执行
            executor.submit(new ImageTask(this, request));
            // 给个默认提示
            imageView.setImageResource(placeholderRes);
        }
    }

    /**
     * 根据图片的 URL 从文件或者网络下载图片到内存中
     *
     * @param url 图片的网络地址
     * @return 得到的位图对象
     */
    final Bitmap downloadBitmap(String url) {
        // 获取对应文件缓存
        File f = fileCache.getFile(url);
        // 如果文件存在，直接进行解码
        Bitmap b = decodeSampledBitmap(f);

        // 如果 file cache 没有存在
        if (b == null) {
            // Reached when the cache file is missing or can't be decoded; the response body
            // overwrites the cache file.
            try {
                URL imageUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
                // 设置连接超时时间
                conn.setConnectTimeout(30000);
                // 设置读取超时时间
                conn.setReadTimeout(30000);
                conn.setInstanceFollowRedirects(true);
                // 写入缓存文件
                try (InputStream is = conn.getInputStream(); OutputStream os = new FileOutputStream(f)) {
                    copyStream(is, os);
                }
                // After the copy, the same scaled decode used for cache hits turns the file into a
                // bitmap.
                conn.disconnect();
                // 从文件解码并缩放图片
                b = decodeSampledBitmap(f);
            } catch (Exception ex) {
                // 删除下载中断留下的不完整文件
                f.delete();
                // Any failure, such as a bad URL or a timeout, leaves b null after the partial
                // file is removed.
                ex.printStackTrace();
            }
        }

        return b;
    }

    /**
     * 从文件中读取，且加载缩放进内存
     *
     * @param f 要读取的文件
     * @return 缩放处理后的图片对象。
     */
    private static Bitmap decodeSampledBitmap(File f) {
        Bitmap b = null;
        try {
            // 解码尺寸
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the dimensions, not the pixels.
            o.inJustDecodeBounds = true;
            // A missing file throws here. The catch turns that into a null result, which is how
            // downloadBitmap detects a cache miss.
            try (FileInputStream in = new FileInputStream(f)) {
                BitmapFactory.decodeStream(in, null, o);
            }

            // 缩放系数
            int scale = 1;

            int width = o.outWidth;
            int height = o.outHeight;

            int requiredSize = 70;
            while (true) {
                // Halves both sides while each half stays at least 70. For 300x200, 150x100 passes
                // and 75x50 stops, so scale is 2 and the decode is about 150x100. A file that
                // isn't an image leaves outWidth at -1, so scale stays 1 and the second decode
                // returns null.
                if (width / 2 < requiredSize || height / 2 < requiredSize) {
                    break;
                }
                width /= 2;
                height /= 2;
                scale *= 2;
            }

            // 读取期望的尺寸
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // The power-of-two factor makes the decoder skip pixels, so memory use falls with the
            // square of the scale.
            o2.inSampleSize = scale;
            try (FileInputStream in = new FileInputStream(f)) {
                b = BitmapFactory.decodeStream(in, null, o2);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * 检测当前用于显示图片的视图是否已经被重用（如果上一次加载的图片还没显示，之后又有加载请求，会出现该情况）
     *
     * @param photoToLoad 包括显示该图片的 ImageView 的某个实例
     * @return 已被重用为 true，否则为 false
     */
    final boolean isViewReused(ImageRequest photoToLoad) {
        String tag = (String) pendingViews.get(photoToLoad.imageView);
        // A view counts as reused when it has no entry, or when its latest URL differs from the
        // request's.
        return tag == null || !tag.equals(photoToLoad.url);
    }

    /**
     * 删除指定图片的内存缓存和磁盘缓存
     *
     * @param url 图片的网络地址
     */
    public final void remove(String url) {
        // Clears both caches, so the next display of this URL downloads the image again.
        memoryCache.remove(url);
        fileCache.remove(url);
    }

    /**
     * 拷贝流
     *
     * @param is 输入流
     * @param os 输出流
     */
    private static void copyStream(InputStream is, OutputStream os) throws IOException {
        final int bufferSize = 1024;
        byte[] bytes = new byte[bufferSize];
        while (true) {
            // Copies in 1024-byte chunks until read returns -1. Neither stream is closed here.
            int count = is.read(bytes, 0, bufferSize);
            if (count == -1)
                break;
            os.write(bytes, 0, count);
        }
    }
}
