package org.ralvoto.clock;

final class MoreTabRefreshTask implements Runnable
{
	final MoreTab tab;
	
	MoreTabRefreshTask(MoreTab paramMoreTab)
	{
		this.tab = paramMoreTab;
	}
	
	public final void run()
	{
		this.tab.hub.refresh();
	}
}
