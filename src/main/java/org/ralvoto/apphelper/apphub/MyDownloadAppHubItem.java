package org.ralvoto.apphelper.apphub;
// SKELETON (compile only): to be replaced by the real class

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class MyDownloadAppHubItem extends LinearLayout {
	public MyDownloadAppHubItem(Context context, AttributeSet attrs) { super(context, attrs); }
	public void setItemBackground(int res) {}
	public void setActionEnabled(boolean enabled) {}
	public Button getActionButton() { return null; }
	public void setTitle(String title) {}
	public void setSummary(String summary) {}
	public void setIconUrl(String url) {}
	public String getIconUrl() { return null; }
	public ImageView getIconView() { return null; }
	public void setIcon(int res) {}
	public void setUrl(String url) {}
	public String getUrl() { return null; }
	public void setPackageName(String pkg) {}
	public void setStatus(int status) {}
	public ProgressBar getProgressBar() { return null; }
	public void playAnimation() {}
}
