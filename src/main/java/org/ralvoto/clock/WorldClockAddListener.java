/*
 * Click listener that starts SearchWroldClock for a result under request code 1; in edit mode the
 * check below turns the tap into a no-op.
 */
package org.ralvoto.clock;

import android.content.Intent;
import android.view.View;

final class WorldClockAddListener implements View.OnClickListener {
    final WorldClock clock;
    
    WorldClockAddListener(WorldClock clock) {
        this.clock = clock;
    }
    
    @Override
    public void onClick(View v) {
        // Adding a city is possible only outside edit mode.
        if (clock.outsideEditMode) {
            Intent intent = new Intent(clock, SearchWroldClock.class);
            clock.startActivityForResult(intent, 1);
        }
    }
    
}
