/*
 * Whenever the app hub data changes, resizes the MoreTab list view to fit its content.
 */
package org.ralvoto.clock;

import org.ralvoto.apphelper.apphub.OnDataChangedListener;

final class MoreTabAppHubCallback implements OnDataChangedListener
{
	final MoreTab tab;
	
	MoreTabAppHubCallback(MoreTab tab)
	{
		this.tab = tab;
	}
	
	@Override
	public final void onDataChanged()
	{
		MoreTab.fitListViewHeight(tab.listView);
	}
}
