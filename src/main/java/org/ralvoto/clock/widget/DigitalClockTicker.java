/*
 * Shows a start time plus elapsed wall time as a digital clock's text, reposting itself until the
 * clock's tickerStopped flag is set.
 */
package org.ralvoto.clock.widget;

import android.os.SystemClock;
import android.util.Log;

final class DigitalClockTicker
	implements Runnable
{

	@Override
	public final void run()
	{
		if(!clock.tickerStopped){
	    	clock.calendar.setTimeInMillis(clock.initialTime + System.currentTimeMillis() - clock.startSystemTime);
	    	clock.setText(DigitalClock.formatTime(clock, clock.calendar));
	    	Log.i("clockdev"," run "+clock.getText());
	    	clock.invalidate();
    		long now = SystemClock.uptimeMillis(); 
			// Aligns the next tick to the next 100 ms uptime boundary; for example, now 12345
			// gives 12400, and an exact multiple waits a full 100 ms.
			long next = now + (100 - now % 100);
			clock.handler.postAtTime(clock.ticker, next);
		}
	}

	DigitalClockTicker(DigitalClock clock)
	{
		this.clock = clock;
	}

	final DigitalClock clock;
}
