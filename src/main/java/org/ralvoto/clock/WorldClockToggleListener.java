/*
 * Flips edit mode by passing the current outsideEditMode to setEditMode before inverting the flag,
 * so entering edit mode calls setEditMode(true).
 */
package org.ralvoto.clock;

import android.view.View;

final class WorldClockToggleListener implements View.OnClickListener {
    final WorldClock clock;
    
    WorldClockToggleListener(WorldClock clock) {
        this.clock = clock;
    }
    
    @Override
    public void onClick(View v) {
        if (clock.outsideEditMode) {
            clock.addButton.setBackgroundResource(R.drawable.ic_action_edit);
            clock.addButton.setText(clock.getResources().getString(R.string.edit));
            clock.setEditMode(clock.outsideEditMode);
            clock.outsideEditMode = false;
        } else {
            clock.addButton.setBackgroundResource(R.drawable.ic_action_done);
            clock.addButton.setText(clock.getResources().getString(R.string.done));
            clock.setEditMode(clock.outsideEditMode);
            clock.outsideEditMode = true;
            // Leaving edit mode marks no row open, so the first row tap in the next session opens
            // a row instead of closing one.
            clock.noRowOpen = true;
        }
    }
}
