/*
 * Maps a tapped list position to the HashMap row at the same index in cityList and passes it to
 * selectCity, so cityList must stay in the adapter's order.
 */
package org.ralvoto.clock;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
	
	final SearchWroldClock searchClock;
	
	SearchItemClickListener(final SearchWroldClock searchClock) {
		this.searchClock = searchClock;
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		HashMap itemClicked = (HashMap) searchClock.cityList.get(position);
		searchClock.selectCity(itemClicked);
	}
}
