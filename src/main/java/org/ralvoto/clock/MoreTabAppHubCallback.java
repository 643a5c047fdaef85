package org.ralvoto.clock;

import org.ralvoto.apphelper.apphub.OnDataChangedListener;

final class MoreTabAppHubCallback implements OnDataChangedListener
{
	final MoreTab tab;
	
	MoreTabAppHubCallback(MoreTab paramMoreTab)
	{
		this.tab = paramMoreTab;
	}
	
	@Override
	public final void onDataChanged()
	{
		MoreTab.fitListViewHeight(tab.listView);
	}
}
