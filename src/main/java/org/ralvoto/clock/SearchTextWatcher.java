package org.ralvoto.clock;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
	
	final SearchWroldClock searchClock;
	
	SearchTextWatcher(final SearchWroldClock searchClock) {
		this.searchClock = searchClock;
	}
	
	@Override
	public final void onTextChanged(CharSequence cs, int i, int j, int k) {
		// Filters only when the trimmed text has no inner space; otherwise the current list stays
		// as it is. Empty text is still passed on.
		String searchText = cs.toString().trim();
   	 if (!(searchText.contains(" "))) {
   		 searchClock.filterCities(searchText);
   	 }
	}
	
	@Override
	public final void beforeTextChanged(CharSequence cs, int i, int j, int k) {
		;
	}
	
	@Override
	public final void afterTextChanged(Editable editable) {
		;
	}
}
