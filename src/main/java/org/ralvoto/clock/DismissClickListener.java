/*
 * Click listener that dismisses the full-screen alarm with false, as the dismiss broadcast does.
 */
package org.ralvoto.clock;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final AlarmAlertFullScreen screen;
    
    DismissClickListener(AlarmAlertFullScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void onClick(View v) {
        screen.dismiss(false);
    }
    
}
