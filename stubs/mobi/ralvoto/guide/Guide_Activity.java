/*
 * Stand-in for the maker's user guide screen (not served by any registry): a plain screen that
 * says what it stands for.
 */
package mobi.ralvoto.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Guide_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("User guide");
		setContentView(text);
	}
}
