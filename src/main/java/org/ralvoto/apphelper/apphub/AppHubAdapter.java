/*
 * Backs a list with rows read from an AppHub database cursor, plus one trailing entry that links
 * to a remote URL. The constructor builds that URL, runs the first query and registers a content
 * observer. When the observer fires, onDataChanged swaps in a fresh cursor, refreshes the list and
 * then tells the optional listener. getView binds each cursor row's title, summary, icon, package
 * and download status to a recycled item view. startLoading arms an animation that runs only until
 * the last cursor row is bound.
 */
package org.ralvoto.apphelper.apphub;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Locale;

import cn.belrotor.common.util.ClientInfo;
import org.ralvoto.apphelper.R;

/**
 * 精选推荐列表适配器
 */
public final class AppHubAdapter extends BaseAdapter {

    private Context context = null;
    private int highlight;
    /**
     * Current query result, replaced on every database change after the old one is closed. List
     * positions map one-to-one to cursor positions, except for the extra last entry.
     */
    private Cursor cursor = null;
    private LayoutInflater inflater = null;
    private OnDataChangedListener listener = null;
    private String apiUrl = null;
    /**
     * Set by startLoading and cleared when the last cursor row is bound, so started or running
     * rows animate only during the first binding pass after a load starts.
     */
    private boolean loading = false; // 表示加载状态

    /**
     * 标准构造函数
     *
     * @param ctx 用于创建本例的 Context
     */
    public AppHubAdapter(Context ctx) {
        // The application context is kept, not the caller's. The observer registered below gets a
        // Handler made on the constructing thread, so change callbacks run on that thread, which
        // must have a Looper. It watches CONTENT_URI only, not descendant URIs.
        context = ctx.getApplicationContext();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 设置远程数据源
        apiUrl = "http://apps.example/index.php/tools/apphub.php" + "?clientID=" + ClientInfo.getClientId(context)
                + "&locale=" + Locale.getDefault().toString() + "&channelID=" + ClientInfo.getChannelId(context);

        // 从数据库中获取可供展示的数据
        cursor = AppHubDatabase.getInstance(context).query();

        // 监视数据库
        context.getContentResolver().registerContentObserver(AppHubDatabase.CONTENT_URI, false, new AppHubObserver(this, new Handler()));
    }

    /**
     * 数据监听器注册
     */
    public final void setListener(OnDataChangedListener l) {
        this.listener = l;
    }

    /**
     * 数据改变时的通知处理方法
     */
    public final void onDataChanged() {
        Log.i("abc", "------database changed refresh list");
        // The old cursor is closed before the new query replaces it, and getView always reads from
        // whichever cursor is current.
        cursor.close();
        cursor = AppHubDatabase.getInstance(context).query();

        // The list refreshes before the listener is called, so the listener already sees the new
        // rows and count.
        this.notifyDataSetChanged();

        if (listener != null) {
            listener.onDataChanged();
        }
    }

    /*
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public final int getCount() {
        // One more than the cursor holds, because the last position is the link entry. With 4
        // cursor rows the count is 5 and position 4 is the link; with no cursor the count is 1.
        int count = 1;
        if (cursor != null) {
            count = cursor.getCount() + 1;
        }

        return count;
    }

    /*
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public final Object getItem(int position) {
        return null;
    }

    /*
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so an id names a different row after the cursor changes.
        return position;
    }

    /**
     * 获取列表中每一项的视图
     *
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_download_app_hub_item, null);
        }

        // The layout's root must be a MyDownloadAppHubItem, or this cast throws.
        MyDownloadAppHubItem wrap = (MyDownloadAppHubItem) convertView;
        // set background
        if (highlight != 0) {
            wrap.setItemBackground(highlight);
        }

        // Positions below the cursor count are data rows, and the position equal to the count is
        // the link entry; a null cursor also lands there. Views are recycled, so each branch sets
        // the button and progress bar state again.
        if (cursor != null && position != cursor.getCount()) {
            wrap.setActionEnabled(true);
            wrap.getActionButton().setVisibility(View.VISIBLE);
            // Column indexes are positional: 3 title, 4 summary, 6 icon URL, 10 link, 2 package
            // name, 13 status, 14 finished amount, 17 total amount.
            cursor.moveToPosition(position);
            wrap.setTitle(cursor.getString(3));
            wrap.setSummary(cursor.getString(4));
            wrap.setActionEnabled(true);
            wrap.setIconUrl(cursor.getString(6));

            wrap.setUrl(cursor.getString(10));
            wrap.setPackageName(cursor.getString(2));

            int status = cursor.getInt(13);
            wrap.setStatus(status);
            float total = cursor.getFloat(17);
            float finished = cursor.getFloat(14);
            // Float division, then truncation: 2.5 finished of a total of 10 gives 25. A total of
            // 0 with 0 finished gives NaN, which casts to 0.
            int percent = (int) ((finished / total) * 100);

            // Status picks the progress bar visibility, the button label and whether the action
            // stays enabled. New and failed rows keep the action enabled from above.
            switch (status) {
                case AppHubDatabase.STATUS_NEW:
                case AppHubDatabase.STATUS_FAILED:
                    wrap.getProgressBar().setVisibility(View.GONE);
                    wrap.getActionButton().setText(context.getResources().getString(R.string.app_hub_download));
                    break;
                case AppHubDatabase.STATUS_STARTED:
                case AppHubDatabase.STATUS_RUNNING:
                    if (loading) {
                        wrap.playAnimation();
                    }
                    wrap.getProgressBar().setVisibility(View.VISIBLE);
                    wrap.getProgressBar().setProgress(percent);
                    wrap.setActionEnabled(false);
                    wrap.getActionButton().setText(context.getResources().getString(R.string.app_hub_downloading));
                    break;
                // Status value 2 shows progress like a running download, but with the download
                // label and the action disabled.
                case 2:
                    wrap.getProgressBar().setVisibility(View.VISIBLE);
                    wrap.setActionEnabled(false);
                    wrap.getProgressBar().setProgress(percent);
                    wrap.getActionButton().setText(context.getResources().getString(R.string.app_hub_download));
                    break;
                case AppHubDatabase.STATUS_INSTALLED:
                    wrap.getProgressBar().setProgress(100);
                    wrap.getProgressBar().setVisibility(View.GONE);
                    wrap.getActionButton().setText(context.getResources().getString(R.string.app_hub_open));
                    break;
                case AppHubDatabase.STATUS_INSTALLING:
                    wrap.getProgressBar().setVisibility(View.VISIBLE);
                    wrap.getProgressBar().setProgress(percent);
                    wrap.setActionEnabled(false);
                    wrap.getActionButton().setText(context.getResources().getString(R.string.app_hub_installing));
                    break;
                default:
                    break;
            }

            // Binding the last data row ends the loading pass, so rows bound later no longer play
            // the animation.
            if (position == cursor.getCount() - 1) {
                loading = false;
            }

            // Icon loading is asynchronous. The URL is read back from the item, which was just set
            // from column 6.
            AppHubManager.getInstance(context).loadIcon(wrap.getIconUrl(), wrap.getIconView());
        } else {
            // The link entry shows a fixed title and icon and carries the remote URL built in the
            // constructor, with client, locale and channel parameters.
            wrap.setTitle(context.getString(R.string.app_hub_more));
            wrap.setIcon(R.drawable.app_hub_icon_more);
            wrap.setUrl(apiUrl);
            wrap.setActionEnabled(false);
            wrap.getActionButton().setVisibility(View.GONE);
            wrap.getProgressBar().setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * 开始加载新的项目
     */
    public final void startLoading() {
        // Only sets the flag; rows animate the next time getView binds them.
        loading = true;
    }
}
