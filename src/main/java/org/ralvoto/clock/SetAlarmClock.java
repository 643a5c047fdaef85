package org.ralvoto.clock;
// SKELETON (compile only): to be replaced by the real class

import android.app.Activity;
import android.widget.TextView;

public class SetAlarmClock extends Activity {
	int hourValue, minuteValue, periodValue;
	String nameText;
	TextView nameView;
}
