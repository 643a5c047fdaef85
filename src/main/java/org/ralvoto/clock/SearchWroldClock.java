/*
 * City search for the world clock screen. onCreate loads every city from the timezones XML, sorts
 * them by name and copies them into cityList, the list the adapter shows. Typing calls
 * filterCities, which refills that same list from the sorted full set. A tap returns the picked
 * city's name and zone id through selectCity.
 */
package org.ralvoto.clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * City search of the world clock. Lists the cities of res/xml/timezones by name, filters them as
 * the text changes and returns the picked one to WorldClock.
 */
public class SearchWroldClock extends Activity {

	/**
	 * Cleared by resetSearch, which makes the watcher show every city again.
	 */
	EditText searchInput;

	/**
	 * The rows shown, in the order shown. Each holds the city name under "country" and its time
	 * zone id under "keyId".
	 */
	ArrayList<HashMap<String, String>> cityList = new ArrayList<HashMap<String, String>>();

	/**
	 * The sorted full set, which stays unchanged; each filter is made from it.
	 */
	private ArrayList<HashMap<String, String>> allCities;

	/**
	 * Bound to cityList itself, so that list must be changed in place, never replaced.
	 */
	private SimpleAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchworldclock);

		allCities = loadCities(this);
		// Sorted once here, and filtering keeps this order because it walks allCities in sequence.
		Collections.sort(allCities, new MapKeyComparator("country"));
		cityList.addAll(allCities);

		// Shows the name in text1 and the zone id in text2.
		adapter = new SimpleAdapter(this, cityList, R.layout.search_world_item,
				new String[] { "country", "keyId" }, new int[] { R.id.text1, R.id.text2 });
		ListView listView = (ListView) findViewById(R.id.search_wrold_clock_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SearchItemClickListener(this));

		searchInput = (EditText) findViewById(R.id.search_edit);
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		findViewById(R.id.search_fork).setOnClickListener(new SearchClearListener(this));
		findViewById(R.id.search_cancel).setOnClickListener(new SearchCancelListener(this));
	}

	/**
	 * Shows the cities whose name starts with text, ignoring case; empty text shows them all.
	 */
	void filterCities(String text) {
		String prefix = text.toLowerCase();
		// Cleared in place so the adapter, which holds this list, sees the new rows.
		cityList.clear();
		for (HashMap<String, String> city : allCities) {
			// Both sides use the default-locale lower case; an empty prefix matches every city,
			// since startsWith of "" is always true.
			if (city.get("country").toLowerCase().startsWith(prefix)) {
				cityList.add(city);
			}
		}
		// Must come after the list is refilled, or the ListView would draw stale rows.
		adapter.notifyDataSetChanged();
	}

	/**
	 * Returns the city to WorldClock as RESULT_FIRST_USER with extras country and keyId.
	 */
	void selectCity(HashMap city) {
		Intent data = new Intent();
		data.putExtra("country", (String) city.get("country"));
		data.putExtra("keyId", (String) city.get("keyId"));
		// RESULT_FIRST_USER is the result code WorldClock must check for a picked city.
		setResult(RESULT_FIRST_USER, data);
		finish();
	}

	/**
	 * Empties the search text, which lists every city again.
	 */
	void resetSearch() {
		// Goes through the text watcher, which filters with an empty text and so lists every city.
		searchInput.setText("");
	}

	/**
	 * Maps each city name, as WorldClock stores it under country, to the name it shows.
	 */
	static HashMap<String, String> loadCityNames(Context context) {
		// Key and value are the same name, so for now the shown name is the stored one.
		HashMap<String, String> names = new HashMap<String, String>();
		for (HashMap<String, String> city : loadCities(context)) {
			// Each lookup parses the XML anew.
			names.put(city.get("country"), city.get("country"));
		}
		return names;
	}

	/**
	 * Reads the rows of res/xml/timezones in file order: {@code <timezone id="zone id">name</timezone>}.
	 */
	private static ArrayList<HashMap<String, String>> loadCities(Context context) {
		ArrayList<HashMap<String, String>> cities = new ArrayList<HashMap<String, String>>();
		// Needs res/xml/timezones, whose timezone elements hold an id attribute and a text name.
		XmlResourceParser parser = context.getResources().getXml(R.xml.timezones);
		try {
			for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				// Elements with other names are skipped.
				if (event == XmlPullParser.START_TAG && "timezone".equals(parser.getName())) {
					HashMap<String, String> city = new HashMap<String, String>();
					// Read before nextText, because nextText moves the parser past the start tag
					// and its attributes.
					city.put("keyId", parser.getAttributeValue(null, "id"));
					// nextText returns the element's text and stops on its end tag; a timezone
					// with child elements would throw.
					city.put("country", parser.nextText());
					cities.add(city);
				}
			}
		} catch (XmlPullParserException e) {
			// A broken resource becomes an unchecked exception, so onCreate fails rather than
			// showing a partial list.
			throw new IllegalStateException(e);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		} finally {
			// Closes the parser on every path, including the exception paths.
			parser.close();
		}
		return cities;
	}
}
