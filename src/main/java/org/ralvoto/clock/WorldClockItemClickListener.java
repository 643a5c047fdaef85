/*
 * Keeps the open-row state in WorldClock's shared fields noRowOpen, openId and openPosition.
 * tappedPosition and tappedId are written on every tap and read by WorldClockDeleteListener.
 * deleteIcon, removeButton and editIcon are reused as scratch references, so after each tap they
 * point at the last row touched.
 */
package org.ralvoto.clock;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Row tap in world clock edit mode. The first tap opens a row's delete button. The next tap closes
 * the open row whether or not it is the same one.
 */
final class WorldClockItemClickListener implements View.OnClickListener {
    final WorldClock clock;
    
    WorldClockItemClickListener(WorldClock clock) {
        this.clock = clock;
    }
    
    @Override
    public void onClick(View v) {
        // The row position comes from the view tag.
        clock.tappedPosition = (Integer) v.getTag();
        // The id is stored with the position so the delete listener can remove the stored row by
        // id.
        clock.tappedId = clock.alarms.get(clock.tappedPosition).id;
        if (clock.noRowOpen) {
            clock.noRowOpen = false;
            // Opening records the row's id and position so the next tap can find and close that
            // row.
            clock.openId = clock.tappedId;
            clock.openPosition = clock.tappedPosition;
            RelativeLayout current = (RelativeLayout) clock.clockContainer.getChildAt(clock.tappedPosition);
            clock.deleteIcon = (ImageView) current.findViewById(R.id.edit_world);
            clock.removeButton = (Button) current.findViewById(R.id.delete_world);
            clock.editIcon = (ImageView) current.findViewById(R.id.item_edit_icon);
            clock.editIcon.setVisibility(View.GONE);
            // The delete button acts on the tapped row set above.
            clock.removeButton.setOnClickListener(clock.removeClickListener);
            clock.removeButton.setVisibility(View.VISIBLE);
            clock.deleteIcon.setBackgroundResource(R.drawable.ic_action_remove_pressed);
        } else {
            // Tapping the open row again closes it in place: normal remove icon, delete button
            // hidden, edit icon shown again.
            if (clock.tappedId == clock.openId || clock.noRowOpen) {
                RelativeLayout current = (RelativeLayout) clock.clockContainer.getChildAt(clock.tappedPosition);
                clock.deleteIcon = (ImageView) current.findViewById(R.id.edit_world);
                clock.deleteIcon.setBackgroundResource(R.drawable.ic_action_remove);
                clock.removeButton = (Button) current.findViewById(R.id.delete_world);
                clock.removeButton.setVisibility(View.GONE);
                clock.editIcon = (ImageView) current.findViewById(R.id.item_edit_icon);
                clock.editIcon.setVisibility(View.VISIBLE);
            } else {
                RelativeLayout current = (RelativeLayout) clock.clockContainer.getChildAt(clock.tappedPosition);
                clock.deleteIcon = (ImageView) current.findViewById(R.id.edit_world);
                clock.deleteIcon.setBackgroundResource(R.drawable.ic_action_remove);
                RelativeLayout previous = (RelativeLayout) clock.clockContainer.getChildAt(clock.openPosition);
                clock.deleteIcon = (ImageView) previous.findViewById(R.id.edit_world);
                clock.deleteIcon.setBackgroundResource(R.drawable.ic_action_remove);
                clock.removeButton = (Button) previous.findViewById(R.id.delete_world);
                clock.removeButton.setVisibility(View.GONE);
                clock.editIcon = (ImageView) previous.findViewById(R.id.item_edit_icon);
                clock.editIcon.setVisibility(View.VISIBLE);
            }
            clock.noRowOpen = true;
        }
    }
    
}
