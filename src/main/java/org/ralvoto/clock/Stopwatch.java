package org.ralvoto.clock;
// SKELETON (compile only): to be replaced by the real class

import android.app.Activity;

public class Stopwatch extends Activity {
	public static final String TAG = Stopwatch.class.getSimpleName();
	boolean running;
	static void start(Stopwatch s) {}
	static void pause(Stopwatch s) {}
	static void lap(Stopwatch s) {}
	static void reset(Stopwatch s) {}
}
