/*
 * Removes the row at tappedPosition from the list and the views and deletes the stored row by
 * tappedId. It then renumbers the remaining rows and updates edit-mode state, the button and the
 * hint icon.
 */
package org.ralvoto.clock;

import android.content.ContentUris;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.ralvoto.clock.util.PreferenceHelper;

/**
 * Deletes the world clock row chosen by the last row tap.
 */
final class WorldClockDeleteListener implements View.OnClickListener {
    final WorldClock clock;
    
    WorldClockDeleteListener(WorldClock clock) {
        this.clock = clock;
    }
    
    @Override
    public void onClick(View v) {
        // The local-time entry is recognised by its description text; deleting it sets the
        // init_native_clock preference flag.
        if (clock.alarms.get(clock.tappedPosition).description.equals(clock.getResources().getString(R.string.your_local_time))) {
            PreferenceHelper.setFlag("init_native_clock");
        }
        // The list and the container drop the same index, so their positions stay parallel.
        clock.alarms.remove(clock.tappedPosition);
        clock.clockContainer.removeViewAt(clock.tappedPosition);
        int count = clock.clockContainer.getChildCount();
        clock.getContentResolver().delete(ContentUris.withAppendedId(AlarmColumns.worldAlarmUri, clock.tappedId), "", null);
        clock.noRowOpen = true;
        // Later rows shift down, so each remaining delete icon is re-tagged with its index:
        // deleting row 1 of 4 re-tags old rows 2 and 3 as 1 and 2.
        for(int index = 0;index < count;index++) {
            RelativeLayout current = (RelativeLayout) clock.clockContainer.getChildAt(index);
            clock.deleteIcon = (ImageView) current.findViewById(R.id.edit_world);
            clock.deleteIcon.setOnClickListener(clock.deleteClickListener);
            clock.deleteIcon.setTag(index);
        }
        // With no entries left, edit mode ends and the button is disabled.
        if (clock.alarms.size() == 0) {
            clock.noRowOpen = false;
            clock.outsideEditMode = true;
            clock.addButton.setBackgroundResource(R.drawable.ic_action_done);
            clock.addButton.setText(clock.getResources().getString(R.string.done));
            clock.addButton.setEnabled(false);
            clock.updateEmptyView();
        }
        // The hint shows only for one or two entries.
        if (clock.alarms.size() > 0 && clock.alarms.size() < 3) {
            clock.hintIcon.setVisibility(View.VISIBLE);
        } else {
            clock.hintIcon.setVisibility(View.GONE);
        }
    }
}
