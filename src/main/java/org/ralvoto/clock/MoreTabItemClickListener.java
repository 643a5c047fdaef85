/*
 * Handles taps in the MoreTab list, acting only on the second-to-last row. That row's view is cast
 * to a download item, and its URL opens in a new task.
 */
package org.ralvoto.clock;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import org.ralvoto.apphelper.apphub.MyDownloadAppHubItem;

final class MoreTabItemClickListener implements AdapterView.OnItemClickListener
{
	final MoreTab tab;
	
	MoreTabItemClickListener(MoreTab tab)
	{
		this.tab = tab;
	}
	
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		if (position == this.tab.listView.getCount() - 2)
		{
			MyDownloadAppHubItem app = (MyDownloadAppHubItem)view;
			tab.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getUrl())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}
}
