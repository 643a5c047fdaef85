/*
 * Feeds alarm rows to a list view and binds each row's label, time, AM/PM marker and icons from an
 * Alarm at the given position. Rows are inflated once and reused, with their child views cached in
 * a ViewHolder stored as the view's tag. The edit-mode flag and the per-position checked states
 * decide which icons and the delete button each row shows. Taps are not handled here: the row's
 * controls carry their position as a tag and send touches to the hosting activity, which must
 * implement View.OnTouchListener.
 */
package org.ralvoto.clock.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.ralvoto.clock.Alarm;
import org.ralvoto.clock.R;
import org.ralvoto.clock.util.ClockUtils;

public final class AlarmAdapter extends BaseAdapter {
	/**
	 * The list passed to the constructor, used as is; the adapter reads positions from it and
	 * never changes it.
	 */
	private ArrayList alarms;
    private boolean editMode;
    /**
     * Scratch field that getView overwrites on every call; it only holds the alarm of the row last
     * bound.
     */
    private Alarm currentAlarm;
    private boolean selectionActive;
    private Activity activity;
    /**
     * Maps a row position to a Boolean that shows that row's delete button in edit mode. The
     * constructor makes a false entry for each position. Edit mode unboxes the entry for every
     * shown row, so each shown position needs an entry.
     */
    public HashMap checkedStates;
    private int selectedPosition;
    private Typeface timeTypeface;
    private Typeface labelTypeface;

    public AlarmAdapter(Context context, ArrayList list)
    {
        selectedPosition = -1;
        // The context must be an Activity, and getView also casts it to View.OnTouchListener. A
        // context that is neither makes these casts throw ClassCastException.
        activity = (Activity)context;
        alarms = list;
        checkedStates = new HashMap();
        for(int i = 0; i < list.size(); i++)
            checkedStates.put(i, false);

        // Typefaces are loaded once here and applied only when a row is first inflated, so
        // recycled rows keep them.
        timeTypeface = ClockUtils.getTimeTypeface(context.getApplicationContext());
        labelTypeface = ClockUtils.getLabelTypeface(context.getApplicationContext());
    }

    /**
     * Takes effect only on rows bound after the call, so the caller must refresh the list to
     * redraw the rows already shown.
     */
    public final void setEditMode(boolean editMode)
    {
        this.editMode = editMode;
    }

    public final void resetSelection()
    {
        selectionActive = false;
    }

    public final int getCount()
    {
        return alarms.size();
    }

    public final Object getItem(int i)
    {
        return alarms.get(i);
    }

    /**
     * The position is the item id, so ids move when items are added or removed.
     */
    public final long getItemId(int i)
    {
        return i;
    }

    public final View getView(int position, View view, ViewGroup parent)
    {
        ViewHolder holder;
        // A null view means nothing can be recycled, so a row is inflated and its child views are
        // looked up once. Otherwise the cached holder comes from the tag.
        if(view == null)
        {
            holder = new ViewHolder(this);
            view = LayoutInflater.from(activity).inflate(R.layout.alarm_list_item, null);
            holder.enableSwitch = (ImageView)view.findViewById(R.id.alarm_item_img_checkon);
            holder.deleteToggle = (ImageView)view.findViewById(R.id.alarm_item_img_edit);
            holder.timeText = (TextView)view.findViewById(R.id.alarm_item_time);
            holder.labelText = (TextView)view.findViewById(R.id.alarm_item_name);
            holder.deleteButton = (Button)view.findViewById(R.id.alarm_item_img_delete);
            holder.editArrow = (ImageView)view.findViewById(R.id.alarm_item_img_arrow);
            holder.editContainer = (LinearLayout)view.findViewById(R.id.alarm_item_edit_layout);
            holder.amPmText = (TextView)view.findViewById(R.id.alarm_am_pm);
            holder.timeText.setTypeface(timeTypeface);
            holder.labelText.setTypeface(labelTypeface);
            holder.amPmText.setTypeface(labelTypeface);
            view.setTag(holder);
        } else
        {
            holder = (ViewHolder)view.getTag();
        }
        currentAlarm = (Alarm)alarms.get(position);
        holder.labelText.setText(currentAlarm.message);
        if(ClockUtils.is24HourFormat(activity))
        {
            holder.amPmText.setVisibility(View.GONE);
            int hour = currentAlarm.hour;
            int minute = currentAlarm.minute;
            // pads hour and minute to two digits
            holder.timeText.setText(hour < 10 && minute < 10 ? "0" + hour + ":0" + minute
                    : minute < 10 ? hour + ":0" + minute : hour < 10 ? "0" + hour + ":" + minute : hour + ":" + minute);
        } else
        {
            holder.amPmText.setVisibility(View.VISIBLE);
            // The marker is set only when repeatCount is 0 or 1, and in both cases hours 12 and
            // above give PM and hours below 12 give AM. For any other repeatCount this branch
            // leaves the row's earlier text in place.
            if(currentAlarm.repeatCount == 0 && currentAlarm.hour >= 12)
                holder.amPmText.setText(activity.getString(R.string.pm_text));
            else
            if(currentAlarm.repeatCount == 1 && currentAlarm.hour < 12)
                holder.amPmText.setText(activity.getString(R.string.am_text));
            else
            if(currentAlarm.repeatCount == 0 && currentAlarm.hour < 12)
                holder.amPmText.setText(activity.getString(R.string.am_text));
            else
            if(currentAlarm.repeatCount == 1 && currentAlarm.hour >= 12)
                holder.amPmText.setText(activity.getString(R.string.pm_text));
            int hour = currentAlarm.hour;
            int minute = currentAlarm.minute;
            // For 12-hour display, 13..23 become 1..11 and 0 becomes 12, so 15:04 shows "03:04" and
            // 0:20 shows "12:20".
            if(hour > 12)
                hour -= 12;
            if(hour == 0)
                hour = 12;
            holder.timeText.setText(hour < 10 && minute < 10 ? "0" + hour + ":0" + minute
                    : minute < 10 ? hour + ":0" + minute : hour < 10 ? "0" + hour + ":" + minute : hour + ":" + minute);
        }
        // Edit mode hides the enable switch and shows the delete toggle, arrow and edit container.
        // Normal mode does the reverse and hides the delete button.
        if(editMode)
        {
            holder.enableSwitch.setVisibility(View.GONE);
            holder.deleteToggle.setVisibility(View.VISIBLE);
            holder.editArrow.setVisibility(View.VISIBLE);
            holder.editContainer.setVisibility(View.VISIBLE);
        } else
        {
            holder.enableSwitch.setVisibility(View.VISIBLE);
            holder.deleteToggle.setVisibility(View.GONE);
            holder.editArrow.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.editContainer.setVisibility(View.GONE);
            // The position tag lets the activity's touch handler find out which alarm's switch was
            // touched.
            holder.enableSwitch.setTag(position);
            holder.enableSwitch.setOnTouchListener((View.OnTouchListener)activity);
        }
        // The delete button is shown only in edit mode, and only on rows whose checked state is
        // true. Those rows also hide the arrow and use the portrait icon. Every other row uses the
        // landscape icon.
        if(!editMode || !((Boolean)checkedStates.get(position)))
        {
            holder.deleteButton.setVisibility(View.GONE);
            holder.deleteToggle.setBackgroundResource(R.drawable.ic_edit_landscape);
            if(editMode)
                holder.editArrow.setVisibility(View.VISIBLE);
        } else
        {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.editArrow.setVisibility(View.GONE);
            holder.deleteToggle.setBackgroundResource(R.drawable.ic_edit_portrait);
            holder.deleteButton.setTag(position);
            holder.deleteButton.setOnTouchListener((View.OnTouchListener)activity);
        }
        // The switch icon comes from the alarm's enabled flag in both modes, even while the switch
        // is hidden.
        if(currentAlarm.enabled)
            holder.enableSwitch.setBackgroundResource(R.drawable.ic_checkon);
        else
            holder.enableSwitch.setBackgroundResource(R.drawable.ic_checkoff);
        // The delete toggle is tagged and wired in both modes, including normal mode, where it is
        // hidden.
        holder.deleteToggle.setTag(position);
        holder.deleteToggle.setOnTouchListener((View.OnTouchListener)activity);
        view.setTag(holder);
        return view;
    }
}
