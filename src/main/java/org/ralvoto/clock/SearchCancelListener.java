/*
 * Cancel handler that resets the search through resetSearch first and then finishes the search
 * screen.
 */
package org.ralvoto.clock;

import android.view.View;

final class SearchCancelListener implements View.OnClickListener {
	
	final SearchWroldClock searchClock;
	
	SearchCancelListener(final SearchWroldClock searchClock) {
		this.searchClock = searchClock;
	}
	
	@Override
	public final void onClick(View v) {
		searchClock.resetSearch();	
		this.searchClock.finish();
	}
}
