/*
 * Second stopwatch button whose action depends on Stopwatch.running at click time: a running
 * stopwatch records a lap, a stopped one is reset.
 */
package org.ralvoto.clock;

import android.view.View;

final class StopwatchResetListener implements View.OnClickListener {
    
    final Stopwatch stopwatch;
    
    StopwatchResetListener(final Stopwatch stopwatch) {
        this.stopwatch = stopwatch;
    }

    @Override
    public final void onClick(View v) {
        if (this.stopwatch.running) {
            Stopwatch.lap(this.stopwatch);
        } else {
            Stopwatch.reset(this.stopwatch);
        }
    }
}
