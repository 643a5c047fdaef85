/*
 * Extends the full-screen alert with one extra step for when the screen turns off. The screen-off
 * receiver registered in onCreate leads to handleKeyguard, which polls through message 0 on the
 * handler. It re-posts every 500 ms while the keyguard is off and checks remain. Once the keyguard
 * is on, or the five checks are used up, it restarts AlarmAlertFullScreen with the same alarm and
 * finishes itself.
 */
package org.ralvoto.clock;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

/**
 * The alert shown while the screen is not locked. When the screen goes off it waits for the
 * keyguard and then hands the alarm to AlarmAlertFullScreen, as TimerAlert does for the timer.
 */
public class AlarmAlert extends AlarmAlertFullScreen {
    /**
     * Each canCheckKeyguard call uses up one of these 5 tries, whatever it returns.
     */
    private final int maxKeyguardChecks = 5;
    /**
     * Posts the delayed keyguard checks as message 0, carrying the KeyguardManager as obj.
     */
    final Handler handler = new AlarmAlertHandler(this);
    private final BroadcastReceiver screenOffReceiver = new AlarmAlertReceiver(this);
    /**
     * Never reset, so the five checks cover the whole life of this activity.
     */
    private int keyguardCheckCount;

    /**
     * Keeps polling every 500 ms while the keyguard is off; once it is on (or the tries are used
     * up) the alarm is shown again on the full-screen alert.
     */
    void handleKeyguard(KeyguardManager manager) {
        // canCheckKeyguard is only called while the keyguard is off, so a keyguard already on
        // hands over without using up a check.
        if (!manager.inKeyguardRestrictedInputMode() && canCheckKeyguard()) {
            // onDestroy removes all message-0 entries so no check runs after the activity is gone.
            handler.sendMessageDelayed(handler.obtainMessage(0, manager), 500L);
        } else {
            Intent intent = new Intent(this, AlarmAlertFullScreen.class);
            // Uses the extra key that AlarmAlertFullScreen.onCreate reads, so the new screen shows
            // this alarm.
            intent.putExtra("intent.extra.alarm", alarm);
            startActivity(intent);
            // Finishing after the start means only the full-screen alert stays open.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle icicle) {
        // The superclass onCreate already sets up the view, the buttons and its own receiver.
        super.onCreate(icicle);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Follows super.onDestroy, which unregisters the superclass receiver; each registration
        // must be undone once.
        unregisterReceiver(screenOffReceiver);
        handler.removeMessages(0);
    }

    /**
     * Post-increment: the first five calls return true and every later call returns false.
     */
    private boolean canCheckKeyguard() {
        // With a 500 ms delay between checks, five checks mean the hand-over comes about 2.5
        // seconds after the first poll at most.
        if (keyguardCheckCount++ >= maxKeyguardChecks) {
            Log.e("AlarmClock", "Tried to read keyguard status too many times, bailing...");
            return false;
        }
        return true;
    }
}
