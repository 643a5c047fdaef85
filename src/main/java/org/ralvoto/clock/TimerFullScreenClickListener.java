/*
 * Click listener that calls dismissAlarm on its TimerFullScreen and keeps no state of its own.
 */
package org.ralvoto.clock;

import android.view.View;

final class TimerFullScreenClickListener implements View.OnClickListener {
    final TimerFullScreen screen;
    
    TimerFullScreenClickListener(TimerFullScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void onClick(View v) {
        screen.dismissAlarm();
    }
    
}
