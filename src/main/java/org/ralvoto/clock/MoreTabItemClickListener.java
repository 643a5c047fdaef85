package org.ralvoto.clock;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import org.ralvoto.apphelper.apphub.MyDownloadAppHubItem;

final class MoreTabItemClickListener implements AdapterView.OnItemClickListener
{
	final MoreTab tab;
	
	MoreTabItemClickListener(MoreTab paramMoreTab)
	{
		this.tab = paramMoreTab;
	}
	
	public final void onItemClick(AdapterView adapterview, View view, int item, long id)
	{
		if (item == this.tab.listView.getCount() - 2)
		{
			MyDownloadAppHubItem app = (MyDownloadAppHubItem)view;
			tab.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(app.getUrl())).addFlags(268435456));
		}
	}
}
