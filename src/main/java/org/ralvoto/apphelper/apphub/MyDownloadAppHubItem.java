/*
 * A custom LinearLayout row whose child views are looked up once inflation is done. The adapter
 * fills it through the setters and keeps per-row data on it: APK address, package name, icon
 * address and status. A click on the action button reads that data. For an installed row the
 * button launches the app, and for any other status it asks AppHubManager to download the stored
 * address.
 */
package org.ralvoto.apphelper.apphub;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.ralvoto.apphelper.R;

/**
 * A row of the app hub list (layout my_download_app_hub_item): icon, title, summary, download progress and
 * the action button, which downloads the app's APK, or opens the app once it is installed (status 7).
 */
public class MyDownloadAppHubItem extends LinearLayout implements View.OnClickListener {

    /**
     * All view fields stay null until onFinishInflate runs, so the setters that use them must not
     * be called before inflation.
     */
    private ImageView icon = null;
    private TextView title = null;
    private TextView summary = null;
    private ProgressBar progressBar = null;
    private Button actionButton = null;

    /**
     * Stored only for the caller, for example to check whether a reused row still expects the same
     * icon; this class never loads it.
     */
    private String iconUrl = null;
    private String url = null; // the APK, or the hub page on the "more" row
    private String packageName = null;
    /**
     * Starts at 0 (STATUS_NEW), so a row given no status behaves as a download offer.
     */
    private int status = 0;

    public MyDownloadAppHubItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        icon = (ImageView) findViewById(R.id.app_icon);
        title = (TextView) findViewById(R.id.app_title);
        summary = (TextView) findViewById(R.id.app_desc);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        actionButton = (Button) findViewById(R.id.download_button);
        // The row itself listens, so onClick sees only the action button.
        actionButton.setOnClickListener(this);
    }

    /**
     * The action button: opens the installed app, or downloads its APK
     */
    @Override
    public void onClick(View v) {
        // Only STATUS_INSTALLED opens the app; every other status, including running or failed
        // downloads, starts a download.
        if (status == AppHubDatabase.STATUS_INSTALLED) {
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
            // getLaunchIntentForPackage returns null for a package with no launcher activity, and
            // then the click does nothing.
            if (intent != null) {
                // NEW_TASK is added because getContext may not be an Activity.
                getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else {
            // url may be the hub page on the "more" row, and it goes to download all the same.
            AppHubManager.getInstance(getContext()).download(url);
        }
    }

    public void setItemBackground(int res) {
        setBackgroundResource(res);
    }

    public void setActionEnabled(boolean enabled) {
        actionButton.setEnabled(enabled);
    }

    public Button getActionButton() {
        return actionButton;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSummary(String text) {
        summary.setText(text);
    }

    public void setIconUrl(String url) {
        iconUrl = url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public ImageView getIconView() {
        return icon;
    }

    public void setIcon(int res) {
        icon.setImageResource(res);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setPackageName(String pkg) {
        packageName = pkg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * Shows a download that has just begun: the progress bar fades in
     */
    public void playAnimation() {
        // Uses the platform's fade_in animation, so each call replays the fade.
        progressBar.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
    }
}
