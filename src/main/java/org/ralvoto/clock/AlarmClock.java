package org.ralvoto.clock;
// SKELETON (compile only): to be replaced by the real class

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import java.util.ArrayList;
import org.ralvoto.clock.adapter.AlarmAdapter;

public class AlarmClock extends Activity implements View.OnTouchListener {
	public static final String TAG = AlarmClock.class.getSimpleName();
	boolean editMode = true;
	Button editButton;
	AlarmAdapter adapter;
	ArrayList<Alarm> alarms = new ArrayList<Alarm>();
	void refreshAlarms() {}
	void resetEditState() {}
	void onEditFinished() {}
	public boolean onTouch(View v, MotionEvent event) { return false; }
}
