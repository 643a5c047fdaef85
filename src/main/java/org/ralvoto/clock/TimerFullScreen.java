/*
 * Full-screen timer alert: onCreate builds a title-less window that asks the system to dismiss the
 * keyguard, inflates timer_alert with the time view and snooze button removed, relabels the
 * dismiss button and shows a fixed message. dismissAlarm stops TimerAlarmService and finishes; it
 * runs on the BACK key and in onStop, so the alert ends as soon as the activity stops being
 * visible.
 */
package org.ralvoto.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.ralvoto.clock.broadcast.TimerAlarmService;

public class TimerFullScreen extends Activity {

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
		// requestWindowFeature must come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD ,WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		LayoutInflater inflater=LayoutInflater.from(this);
		View view=inflater.inflate(R.layout.timer_alert, null);
		this.setContentView(view);
		// GONE removes both views from the layout, leaving only the dismiss button and the
		// message.
		findViewById(R.id.time_view_id).setVisibility(View.GONE);
		Button snoozeButton = (Button) findViewById(R.id.option_menu);
		snoozeButton.setVisibility(View.GONE);
		Button dismissButton = (Button) findViewById(R.id.dismiss_menu);
		dismissButton.setText(getString(R.string.dismiss_alarm));
		dismissButton.setOnClickListener(new TimerFullScreenClickListener(this));
		showAlarmMessage();
    }
 

	private void showAlarmMessage(){
    	String message=getResources().getString(R.string.alarm_new_message);
 		TextView textView = (TextView) findViewById(R.id.time_new_message);
		textView.setText(message);
    }
	
    @Override protected void onResume() {
        super.onResume();
    }
    @Override protected void onStop() {
        // Stopping the activity, for example when another screen covers it, also stops the alarm
        // service.
        dismissAlarm();
    	super.onStop();
    }
    

    @Override
    protected void onPause() {
        super.onPause();
    }

    public final void dismissAlarm() {
    	this.stopService(new Intent(this,TimerAlarmService.class));
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A repeat launch that reaches this instance shows the same fixed message again.
        showAlarmMessage();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("onDestroy  ...........  ");
    }
    
    @Override
    public void onBackPressed(){
    	// Back only logs here; dismissal comes from the BACK key in onKeyDown instead.
    	System.out.println("onBackPressed  ...........  ");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
    	System.out.println(" keyCode ..."+keyCode+"  event "+keyEvent.getAction());
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
        	dismissAlarm();
        	return true;
        default:
        // Other keys return false so the default handling still applies to them.
        return false;
        }
    }
}
