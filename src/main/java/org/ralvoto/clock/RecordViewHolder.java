/*
 * Holds the title and message views of one record row for reuse.
 */
package org.ralvoto.clock;

import android.widget.TextView;

final class RecordViewHolder {
	
	final RecordListAdapter adapter;
	TextView title;
	TextView message;
	
	RecordViewHolder(RecordListAdapter adapter) {
		
		this.adapter = adapter;
		
	}

}
