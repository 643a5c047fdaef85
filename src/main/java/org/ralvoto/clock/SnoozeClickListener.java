/*
 * Click listener that snoozes the full-screen alarm, the same call the snooze broadcast makes.
 */
package org.ralvoto.clock;

import android.view.View;

final class SnoozeClickListener implements View.OnClickListener {
    final AlarmAlertFullScreen screen;
    
    SnoozeClickListener(AlarmAlertFullScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void onClick(View v) {
        screen.snooze();
    }
}
