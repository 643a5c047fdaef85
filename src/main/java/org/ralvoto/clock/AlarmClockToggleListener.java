/*
 * Both branches change the button face, the adapter and outsideEditMode together.
 * AlarmClockAddListener and AlarmClockItemClickListener read that flag to decide whether a tap
 * adds an alarm or edits one.
 */
package org.ralvoto.clock;

import android.view.View;

/**
 * Toggles the alarm list into edit mode and out of it, and the adapter's edit mode with it.
 */
final class AlarmClockToggleListener implements View.OnClickListener {
    final AlarmClock clock;
    
    AlarmClockToggleListener(AlarmClock clock) {
        this.clock = clock;
    }
    
    @Override
    public void onClick(View v) {
        if (clock.outsideEditMode) {
            clock.editButton.setBackgroundResource(R.drawable.ic_action_edit);
            clock.editButton.setText(clock.getResources().getString(R.string.edit));
            clock.adapter.notifyDataSetChanged();
            clock.adapter.setEditMode(true);
            clock.outsideEditMode = false;
        } else {
            clock.editButton.setBackgroundResource(R.drawable.ic_action_done);
            clock.editButton.setText(clock.getResources().getString(R.string.done));
            // On leaving edit mode, the activity's edit state is reset before the adapter refresh.
            // The flag is set true before onEditFinished runs, so that callback already sees the
            // list as outside edit mode.
            clock.resetEditState();
            clock.adapter.notifyDataSetChanged();
            clock.adapter.setEditMode(false);
            clock.adapter.resetSelection();
            clock.outsideEditMode = true;
            clock.onEditFinished();
        }
    }
}
