/*
 * Refilters the city list through filterCities each time the search text changes.
 */
package org.ralvoto.clock;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
	
	final SearchWroldClock searchClock;
	
	SearchTextWatcher(final SearchWroldClock searchClock) {
		this.searchClock = searchClock;
	}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		String searchText = s.toString().trim();
   	 // After trimming, text with an inner space is ignored and the last filter stays; leading and
   	 // trailing spaces are dropped first, so "rome " still filters on "rome".
   	 if (!(searchText.contains(" "))) {
   		 searchClock.filterCities(searchText);
   	 }
	}
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	
	@Override
	public final void afterTextChanged(Editable editable) {
	}
}
