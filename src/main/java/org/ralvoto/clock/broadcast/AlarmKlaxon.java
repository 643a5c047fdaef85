package org.ralvoto.clock.broadcast;
// SKELETON (compile only): to be replaced by the real class

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import org.ralvoto.clock.Alarm;

public class AlarmKlaxon extends Service {
	Alarm currentAlarm;
	int initialCallState;
	static void access$100(AlarmKlaxon klaxon, Alarm alarm) {}
	static void access$300(AlarmKlaxon klaxon) {}
	public IBinder onBind(Intent intent) { return new KlaxonBinder(this); }
}
