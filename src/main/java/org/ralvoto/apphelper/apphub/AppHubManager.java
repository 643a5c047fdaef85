/*
 * Single shared holder, built on the application context, for the AppHub list loader, icon loader,
 * APK downloader and list adapter. getInstance builds it once. The adapter is created lazily and
 * calls back into the manager to load icons. Downloads are keyed by a local file path derived from
 * the URL, so download and cancelDownload must get the same URL to refer to the same transfer.
 */
package org.ralvoto.apphelper.apphub;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;

import java.io.File;

import mobi.ralvoto.apkdownloader.ApkDownloader;
import org.ralvoto.apphelper.image.ImageLoader;

/**
 * AppHub 数据管理器
 */
public final class AppHubManager {

    private static AppHubManager instance = null;

    Context context = null;
    private Handler handler = null;
    private AppListLoader appListLoader = null; // 数据加载实例
    private ImageLoader imageLoader = null; // 图片加载实例
    private DownloadTracker downloadTracker = null;
    private AppHubAdapter adapter = null;
    ApkDownloader apkDownloader = null;

    private String downloadDir = null;

    /**
     * 构造函数
     *
     * @param c 用于创建对象的实例
     */
    private AppHubManager(Context c) {
        // 获取全局实例 Context
        context = c;

        // This handler is passed to every APK download started by download.
        handler = new DownloadHandler(this);

        // 临时下载目录
        File f = null;
        // Downloads go to the download folder of external storage when it is mounted, otherwise to
        // the app cache directory. The result of mkdirs is not checked.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            f = new File(Environment.getExternalStorageDirectory(), "/download");
        } else {
            f = context.getCacheDir();
        }

        if (!f.exists()) {
            f.mkdirs();
        }

        downloadDir = f.getPath();

        appListLoader = new AppListLoader(context);

        imageLoader = new ImageLoader(context);

        // APK 下载模块
        apkDownloader = new ApkDownloader(context);
    }

    /**
     * 获取本类的一个实例对象
     *
     * @param context 用于创建本类对象的实例 Context
     * @return 管理器实例
     */
    public synchronized static AppHubManager getInstance(Context context) {
        // Synchronized so that concurrent first calls create only one instance. Once it exists,
        // later context arguments are ignored.
        if (instance == null) {
            instance = new AppHubManager(context.getApplicationContext());
        }

        return instance;
    }

    /**
     * 刷新列表
     */
    public final void refresh() {
        appListLoader.load();
    }

    /**
     * 获取列表适配器的实例
     *
     * @return 列表适配器
     */
    public final AppHubAdapter getAdapter() {
        // Created on first use without synchronization; every later call returns the same adapter.
        if (adapter == null) {
            adapter = new AppHubAdapter(this.context);
        }
        return adapter;
    }

    /**
     * 加载图标，内存中已有则直接显示，否则加入队列等待加载
     *
     * @param url  图标地址
     * @param view 对应接收图片的视图
     */
    public final void loadIcon(String url, ImageView view) {
        imageLoader.display(url, view);
    }

    public final void clearImage(String url) {
        imageLoader.remove(url);
    }

    /**
     * 指定包名的应用是否安装
     *
     * @param pkg 包名
     * @return 安装为 true，否则为 false
     */
    public final boolean isInstalled(String pkg) {
        boolean isInstall = false;

        // Presence is judged by whether the package manager can resolve the name; a
        // NameNotFoundException means not installed.
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            isInstall = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstall = false;
        }

        return isInstall;
    }

    /**
     * 获取指定 URL 对应的 APK 数据存放路径
     *
     * @param url APK 地址
     * @return 本地文件名
     */
    public final String getApkPath(String url) {
        // The file name is the URL's hash code in decimal, which may be negative, for example
        // downloadDir/-1234.apk. URLs with equal hash codes share one file.
        return downloadDir + "/" + String.valueOf(url.hashCode()) + ".apk";
    }

    /**
     * 开始下载 APK 文件
     *
     * @param url 指定要下载的 APK
     */
    public final void download(String url) {
        apkDownloader.download(url, getApkPath(url), handler);
    }

    /**
     * 停止下载该 URL 对应的 APK 文件
     *
     * @param url 要停止下载的 APK 地址
     */
    public final void cancelDownload(String url) {
        apkDownloader.cancel(getApkPath(url));
    }
}
