/*
 * Runnable that builds a StartupHelper for the given RalvotoClock and starts it when run.
 */
package org.ralvoto.clock;

import org.ralvoto.apphelper.startup.StartupHelper;

final class ClockStartupTask implements Runnable{
	
	final RalvotoClock clock;
	
	ClockStartupTask(RalvotoClock clock){
		this.clock = clock;
	}

	public final void run() {
		
		StartupHelper helper = new StartupHelper(this.clock);
		helper.start();
		
	}
}
