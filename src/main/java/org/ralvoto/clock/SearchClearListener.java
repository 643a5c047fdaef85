/*
 * Empties the search field; any TextWatcher registered on that field is then notified of the
 * change.
 */
package org.ralvoto.clock;

import android.view.View;

final class SearchClearListener implements View.OnClickListener {
	
	final SearchWroldClock searchClock;
	
	SearchClearListener(final SearchWroldClock searchClock) {
		this.searchClock = searchClock;
	}
	
	@Override
	public final void onClick(View v) {
		searchClock.searchInput.setText("");
	}
}
