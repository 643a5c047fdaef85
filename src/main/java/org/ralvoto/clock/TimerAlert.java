/*
 * Alert activity that adds screen-off and keyguard handling to TimerFullScreen. onCreate registers
 * screenOffReceiver for ACTION_SCREEN_OFF, and onDestroy unregisters it and drops pending message
 * 0. checkKeyguard posts message 0 with the KeyguardManager 500 ms ahead while the keyguard is
 * inactive and canCheckKeyguard allows it, then opens TimerFullScreen with the screen_off extra
 * and finishes.
 */
package org.ralvoto.clock;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

public class TimerAlert extends TimerFullScreen {
    protected static final String SCREEN_OFF = "screen_off";

    /**
     * With the post-increment test, canCheckKeyguard returns true five times (count 0 to 4) and
     * false from the sixth call on.
     */
    private final int maxKeyguardChecks = 5;
    final Handler handler = new TimerAlertHandler(this);
    private final BroadcastReceiver screenOffReceiver = new TimerAlertReceiver(this);
    private int keyguardCheckCount;

    // Keeps polling while the keyguard is off; once it is on (or the retries are used up)
    // the alert is shown again as a full-screen activity.
    static void checkKeyguard(TimerAlert alert, KeyguardManager manager) {
        if (!manager.inKeyguardRestrictedInputMode() && alert.canCheckKeyguard()) {
            alert.handler.sendMessageDelayed(alert.handler.obtainMessage(0, manager), 500L);
        } else {
            Intent intent = new Intent(alert, TimerFullScreen.class);
            intent.putExtra(SCREEN_OFF, true);
            alert.startActivity(intent);
            alert.finish();
        }
    }

    @Override
    protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenOffReceiver);
        // Clears queued keyguard checks so none is handled after the activity is gone.
        handler.removeMessages(0);
    }
    
    @Override
    public void onBackPressed(){
    	System.out.println("onBackPressed  ...........");
    	// Unlike TimerFullScreen, where back only logs, back here stops the service and finishes.
    	dismissAlarm();
    }

    final boolean canCheckKeyguard() {
        if (keyguardCheckCount++ >= maxKeyguardChecks) {
            Log.e("AlarmClock",
                    "Tried to read keyguard status too many times, bailing...");
            return false;
        } else {
            return true;
        }

    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
    	System.out.println(" keyCode ..."+keyCode+"  event "+keyEvent.getAction());
    		// Every key is consumed, so the BACK branch in TimerFullScreen.onKeyDown never runs
    		// here.
    		return true;
    }
}
