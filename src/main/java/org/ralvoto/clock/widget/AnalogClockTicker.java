/*
 * Invalidates the clock, then reposts itself on the clock's handler 1000 ms later, forming the
 * redraw loop.
 */
package org.ralvoto.clock.widget;

final class AnalogClockTicker
	implements Runnable
{
	@Override
	public final void run()
	{
		clock.postInvalidate();
		
		clock.handler.postDelayed(clock.tick, 1000L);
	}

	AnalogClockTicker(AnalogClock clock)
	{
		this.clock = clock;
	}

	final AnalogClock clock;
}
