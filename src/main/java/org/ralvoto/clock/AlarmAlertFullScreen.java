/*
 * Shows a ringing alarm over the lock screen and ends it with snooze or dismiss. onCreate reads
 * the alarm from the launch intent and sets up the window and buttons. It also registers a
 * receiver for the kill, snooze and dismiss broadcasts. snooze schedules the next ring, replaces
 * the notification and stops the klaxon, while dismiss cancels the notification and stops the
 * klaxon only when the klaxon did not end the alarm itself. Both paths end in close, which tells
 * the alarm list to reload and finishes.
 */
package org.ralvoto.clock;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Date;

import org.ralvoto.clock.broadcast.AlarmKlaxon;
import org.ralvoto.clock.broadcast.AlarmReceiver;

/**
 * The alert of a ringing alarm, shown over the keyguard. Snooze and dismiss stop the klaxon and
 * close the screen; so do the snooze and dismiss broadcasts, and the klaxon's kill broadcast for
 * the alarm shown.
 */
public class AlarmAlertFullScreen extends Activity {
    /**
     * Taken from the launch intent and replaced by onNewIntent; the other methods read id, time,
     * label and snooze minutes from it.
     */
    Alarm alarm;
    private final BroadcastReceiver receiver = new AlarmAlertFullScreenReceiver(this);

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The alarm must come as a Parcelable under "intent.extra.alarm", the key AlarmAlert also
        // uses.
        alarm = getIntent().getParcelableExtra("intent.extra.alarm");
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Shows the alert over the keyguard and dismisses it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // The layout must contain the option, dismiss, time and label views that the lines below
        // look up.
        setContentView(R.layout.timer_alert);
        findViewById(R.id.option_menu).setOnClickListener(new SnoozeClickListener(this));
        findViewById(R.id.dismiss_menu).setOnClickListener(new DismissClickListener(this));
        // Called after setContentView, because it looks up views of that layout.
        showAlarm();
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        IntentFilter filter = new IntentFilter("alarm_killed");
        filter.addAction("org.ralvoto.clock.ALARM_SNOOZE");
        filter.addAction("org.ralvoto.clock.ALARM_DISMISS");
        registerReceiver(receiver, filter);
    }

    /**
     * Shows the alarm's time and label.
     */
    private void showAlarm() {
        TextView timeView = (TextView) findViewById(R.id.time_view_id);
        timeView.setText(DateFormat.getTimeFormat(this).format(new Date(alarm.alarmTime)));
        TextView labelView = (TextView) findViewById(R.id.time_new_message);
        labelView.setText(alarm.getLabel(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance shows the alarm of the new launch.
        alarm = intent.getParcelableExtra("intent.extra.alarm");
        showAlarm();
    }

    /**
     * Sets the alarm to ring again in its snooze minutes, with a notification whose tap cancels
     * the snooze, then stops the klaxon and closes the screen.
     */
    void snooze() {
        // The long multiplier keeps the product in long arithmetic; for example 10 snooze minutes
        // adds 600000 ms to now.
        long snoozeTime = System.currentTimeMillis() + alarm.snoozeMinutes * 60000L;
        AlarmScheduler.snooze(this, alarm.id, snoozeTime, true);
        String label = getString(R.string.alarm_notify_snooze_label, alarm.getLabel(this));
        Intent cancelSnooze = new Intent(this, AlarmReceiver.class);
        cancelSnooze.setAction("cancel_snooze");
        // The alarm id is the request code, so each alarm gets its own cancel-snooze
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, alarm.id, cancelSnooze, 0);
        Notification notification = new Notification(R.drawable.stat_notify_alarm, label, 0L);
        notification.setLatestEventInfo(this, label, getString(R.string.alarm_notify_snooze_text,
                DateFormat.getTimeFormat(this).format(new Date(snoozeTime))), pendingIntent);
        // AUTO_CANCEL removes the notification when tapped; ONGOING_EVENT keeps it from being
        // cleared with the others.
        notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        // The same id replaces the notification that AlarmReceiver posted for this alarm.
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(alarm.id, notification);
        // Runs after the notification is posted, so the klaxon stops only once the snooze is
        // recorded.
        stopService(new Intent(this, AlarmKlaxon.class));
        close();
    }

    /**
     * Closes the screen. When the klaxon killed the alarm (killed is true) it stops by itself and
     * the alarm's notification stays; otherwise both are ended here.
     */
    void dismiss(boolean killed) {
        // When the klaxon killed the alarm, it has already stopped, and the notification is left
        // in place.
        if (!killed) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(alarm.id);
            stopService(new Intent(this, AlarmKlaxon.class));
        }
        close();
    }

    /**
     * Tells an open alarm list that the alarms changed, then finishes.
     */
    private void close() {
        // AlarmClock listens for this action and reloads its list.
        sendBroadcast(new Intent("org.ralvoto.belrotor.ALARMCHANGE"));
        finish();
    }

    /**
     * Back does nothing: the alarm is snoozed or dismissed with the buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in onCreate; a second unregister of the same receiver
        // would throw.
        unregisterReceiver(receiver);
    }
}
