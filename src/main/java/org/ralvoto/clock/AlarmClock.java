/*
 * Shows the saved alarms and applies the changes made from the list. refreshAlarms reads all rows
 * into the alarms list and builds a new AlarmAdapter that keeps the current edit mode. Row
 * controls carry their position as a tag, and onTouch uses it to toggle, mark or delete the alarm
 * at that position. A list reload follows every change that touches stored rows, whether it comes
 * from the editor, a delete or a change broadcast.
 */
package org.ralvoto.clock;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

import org.ralvoto.clock.adapter.AlarmAdapter;

/**
 * The alarm tab: lists the saved alarms through AlarmAdapter and takes the touches on each row's
 * switch, delete toggle and delete button, whose tag is the row position.
 */
public class AlarmClock extends Activity implements View.OnTouchListener {

	public static final String TAG = AlarmClock.class.getSimpleName();

	/** True outside edit mode; AlarmClockToggleListener flips it. */
	boolean outsideEditMode = true;

	/**
	 * Read by AlarmClockToggleListener, with the other package-private fields, when the mode
	 * changes.
	 */
	Button editButton;

	private Button addButton;

	private ListView listView;

	AlarmAdapter adapter;

	/**
	 * Positions in this list are the tags on the row controls, so it must match what the adapter
	 * shows.
	 */
	ArrayList<Alarm> alarms = new ArrayList<Alarm>();

	private final BroadcastReceiver changeReceiver = new AlarmClockChangeReceiver(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_clock);

		editButton = (Button) findViewById(R.id.alarm_edit);
		addButton = (Button) findViewById(R.id.alarm_add);
		listView = (ListView) findViewById(R.id.alarm_list);

		editButton.setOnClickListener(new AlarmClockToggleListener(this));
		addButton.setOnClickListener(new AlarmClockAddListener(this));
		listView.setOnItemClickListener(new AlarmClockItemClickListener(this));
		// Builds the adapter before the receiver can ask for a reload.
		refreshAlarms();
		// Kept for the tab's whole life, so changes made while an alert covers it are shown too.
		registerReceiver(changeReceiver, new IntentFilter("org.ralvoto.belrotor.ALARMCHANGE"));
	}

	/**
	 * Reads the alarms again and gives the list a new adapter, as checkedStates only holds the
	 * positions there were when the adapter was made. The new adapter keeps the current mode.
	 */
	void refreshAlarms() {
		// A new list is made instead of clearing the old one, since the old adapter still holds it
		// until replaced.
		alarms = new ArrayList<Alarm>();
		Cursor cursor = AlarmScheduler.queryAlarms(getContentResolver());
		// A null cursor leaves the list empty rather than failing.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				alarms.add(new Alarm(cursor));
			}
			cursor.close();
		}
		adapter = new AlarmAdapter(this, alarms);
		// Set before setAdapter, so the first drawing already uses the right mode.
		adapter.setEditMode(!outsideEditMode);
		listView.setAdapter(adapter);
	}

	/** Unmarks every row, so no delete button stays shown. */
	void resetEditState() {
		for (int i = 0; i < alarms.size(); i++) {
			// Only the positions 0 to size-1 are reset; the adapter must be redrawn by the caller
			// to show it.
			adapter.checkedStates.put(i, false);
		}
	}

	/** Shows the list as stored once editing is over. */
	void onEditFinished() {
		// Throws away unsaved marks by building a fresh adapter.
		refreshAlarms();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(changeReceiver);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 is the editor, saved or cancelled.
		if (requestCode == 1) {
			refreshAlarms();
		}
	}

	/**
	 * Acts when the finger is lifted: the switch turns the row's alarm on or off, the delete toggle
	 * shows or hides the row's delete button, and the delete button deletes the alarm.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		// Every event returns true, so the view keeps getting the gesture until the finger lifts.
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return true;
		}
		// The tag must be an Integer row position, set when the row was bound.
		int position = (Integer) v.getTag();
		Alarm alarm = alarms.get(position);
		int id = v.getId();
		if (id == R.id.alarm_item_img_checkon) {
			// Flips the in-memory alarm first; the adapter shows the same object, so a redraw
			// shows the new state without a reload.
			alarm.enabled = !alarm.enabled;
			AlarmScheduler.setAlarmEnabled(this, alarm.id, alarm.enabled);
			adapter.notifyDataSetChanged();
		} else if (id == R.id.alarm_item_img_edit) {
			// Toggles the delete mark for this position; a marked row shows its delete button
			// after the redraw.
			boolean checked = (Boolean) adapter.checkedStates.get(position);
			adapter.checkedStates.put(position, !checked);
			adapter.notifyDataSetChanged();
		} else if (id == R.id.alarm_item_img_delete) {
			// Snooze is cleared before the row is deleted, while the alarm id still belongs to a
			// stored row.
			AlarmScheduler.clearSnoozeFor(this, alarm.id);
			getContentResolver().delete(ContentUris.withAppendedId(AlarmColumns.alarmUri, alarm.id), null, null);
			// Runs after the delete, so the next alarm is chosen from the remaining rows.
			AlarmScheduler.refreshNextAlarm(this);
			// Rebuilds the list, since positions after the deleted row have shifted.
			refreshAlarms();
		}
		return true;
	}
}
