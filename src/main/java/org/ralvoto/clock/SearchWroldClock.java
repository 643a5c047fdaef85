package org.ralvoto.clock;
// SKELETON (compile only): to be replaced by the real class

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import java.util.ArrayList;
import java.util.HashMap;

public class SearchWroldClock extends Activity {
	EditText searchInput;
	ArrayList<HashMap<String, String>> cityList = new ArrayList<HashMap<String, String>>();
	void filterCities(String text) {}
	void selectCity(HashMap city) {}
	void resetSearch() {}
	static HashMap<String, String> loadCityNames(Context context) { return new HashMap<String, String>(); }
}
