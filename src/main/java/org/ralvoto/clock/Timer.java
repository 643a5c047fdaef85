package org.ralvoto.clock;
// SKELETON (compile only): to be replaced by the real class

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public class Timer extends Activity {
	public static final String TAG = Timer.class.getSimpleName();
	static final class Duration { int hours, minutes, seconds; }
	int hourValue, minuteValue, secondValue;
	View timeSetupView, startButton, runningView, stopButton, unitView, alarmIcon, dismissButton, pickerButton, pickerIcon;
	final Handler handler = new Handler();
	final Runnable tickRunnable = new TimerUpdater(this), updateTask = tickRunnable;
	final Duration timerState = new Duration(), duration = timerState;
	TextView timeText, titleText, subtitleText;
	boolean running;
	Uri ringtoneUri;
	void pauseTimer() {}
	void startTimer() {}
	void onFinished() {}
	static boolean isFinished(Duration d) { return true; }
	static void resetDisplay(Timer t) {}
}
