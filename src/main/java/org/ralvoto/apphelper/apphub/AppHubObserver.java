/*
 * Content observer that passes every change notification on to its adapter, which re-queries and
 * refreshes. The Handler given at construction decides which thread runs onChange.
 */
package org.ralvoto.apphelper.apphub;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * AppHub 数据变化监听器
 */
final class AppHubObserver extends ContentObserver {

    final AppHubAdapter adapter;

    AppHubObserver(AppHubAdapter adapter, Handler handler) {
        super(handler);

        this.adapter = adapter;
    }

    /**
     * 数据变化通知方法
     *
     * @see android.database.ContentObserver#onChange(boolean)
     */
    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        adapter.onDataChanged();

    }
}
