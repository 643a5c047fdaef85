/*
 * Handles time and time zone broadcasts for an AnalogClock. On a zone change it rebuilds the
 * clock's Time in the new zone. On either action it refreshes the hands and redraws.
 */
package org.ralvoto.clock.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;
import android.util.Log;

import java.util.TimeZone;

// Refreshes the analog clock when the time or time zone changes
final class TimeZoneReceiver extends BroadcastReceiver {
	final AnalogClock clock;

	TimeZoneReceiver(AnalogClock clock) {
		super();
		this.clock = clock;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String id = "";
        if (intent.getAction().equals(Intent.ACTION_TIMEZONE_CHANGED)) {
           id = intent.getStringExtra("time-zone");
           // TimeZone.getTimeZone returns GMT for an unknown id, so Time always gets a zone it can
           // use.
           clock.time = new Time(TimeZone.getTimeZone(id).getID());
           clock.timeZone = clock.time.timezone;
        }
		Log.i("********************",id);
		
		clock.updateTime();
		clock.invalidate();
		
	}

}
