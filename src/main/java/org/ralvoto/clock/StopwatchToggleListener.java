/*
 * Start and pause button for the stopwatch, choosing from Stopwatch.running at click time: running
 * pauses it, stopped starts it.
 */
package org.ralvoto.clock;

import android.view.View;

final class StopwatchToggleListener implements View.OnClickListener {
    
    final Stopwatch stopwatch;
    
    StopwatchToggleListener(final Stopwatch stopwatch) {
        this.stopwatch = stopwatch;
    }

    @Override
    public final void onClick(View v) {
        if (this.stopwatch.running) {
            Stopwatch.pause(this.stopwatch);
        } else {
            Stopwatch.start(this.stopwatch);
        }
    }
}
