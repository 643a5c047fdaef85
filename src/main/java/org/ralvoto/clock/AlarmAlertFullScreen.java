package org.ralvoto.clock;
// SKELETON (compile only): to be replaced by the real class

import android.app.Activity;

public class AlarmAlertFullScreen extends Activity {
	Alarm alarm;
	void snooze() {}
	void dismiss(boolean killed) {}
}
