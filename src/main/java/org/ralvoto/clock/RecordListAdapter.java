/*
 * List adapter for numbered text records that always shows at least four rows, with empty strings
 * as padding until real records replace them. New records go on top, and titles count down so the
 * newest has the highest number. A RecordViewHolder tagged on each recycled view holds its two
 * TextViews.
 */
package org.ralvoto.clock;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.ralvoto.clock.util.ClockUtils;

public final class RecordListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList items;
	/**
	 * Counts the empty padding rows so that titles number only real records.
	 */
	private int placeholderCount;
	private Typeface typeface;

	public RecordListAdapter(Context context) {
		this.context = context;
		items = new ArrayList();
		placeholderCount = 0;

		for (int i = 0; i < 4; i++) {
			items.add(0, "");
			placeholderCount++;
		}

		typeface = ClockUtils.getTypeface(context.getApplicationContext());
	}

	public void addItem(String str) {
		// Removes one padding row from the bottom while any remain, so the list stays at four rows
		// until real records exceed that.
		if (((String) items.get(items.size() - 1)).equals("")) {
			items.remove(items.size() - 1);
			placeholderCount -= 1;
		}
		items.add(0, str);
		notifyDataSetInvalidated();
	}

	public void clearItems() {
		items.clear();
		placeholderCount = 0;
		for (int i = 0; i < 4; i++) {

			items.add(0, "");
			placeholderCount += 1;

		}

		notifyDataSetChanged();
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		RecordViewHolder holder;

		if (view != null) {
			holder = (RecordViewHolder) view.getTag();
		} else {
			holder = new RecordViewHolder(this);
			LinearLayout layout = (LinearLayout) LayoutInflater.from(
					context).inflate(R.layout.record_item, null, false);
			parent.getHeight();
			holder.title = (TextView) layout
					.findViewById(R.id.record_item_title);
			holder.message = (TextView) layout
					.findViewById(R.id.record_item_message);
			holder.title.setTypeface(typeface);
			holder.message.setTypeface(typeface);
			view = layout;
			view.setTag(holder);
		}

		String s = (String) items.get(position);
		if (s == null || s.equals("")) {
			holder.title.setText("");
			holder.message.setText("");
		} else {
			// Example: with three records and one padding row, the size is 4, and position 0 gets
			// 4 - 1 - 0 = 3.
			holder.title.setText(context.getResources().getString(R.string.record_item_title) + (items.size() - placeholderCount - position));
			holder.message.setText(s);
		}

		return view;
	}

}
