/*
 * Caches a row's child views so that AlarmAdapter finds them once per inflated row and then reuses
 * them through the view's tag.
 */
package org.ralvoto.clock.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ViewHolder {
	LinearLayout editContainer;
	ImageView deleteToggle;
	ImageView enableSwitch;
	ImageView editArrow;
	TextView timeText;
	TextView labelText;
	TextView amPmText;
	Button deleteButton;

	final AlarmAdapter adapter;

	ViewHolder(AlarmAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
