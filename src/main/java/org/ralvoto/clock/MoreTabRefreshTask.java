/*
 * Runnable that refreshes the MoreTab hub when run.
 */
package org.ralvoto.clock;

final class MoreTabRefreshTask implements Runnable
{
	final MoreTab tab;
	
	MoreTabRefreshTask(MoreTab tab)
	{
		this.tab = tab;
	}
	
	public final void run()
	{
		this.tab.hub.refresh();
	}
}
