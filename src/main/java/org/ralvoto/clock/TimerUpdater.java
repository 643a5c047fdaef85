/*
 * Performs one timer tick: counts down unless already finished and writes the remaining time to
 * timeText. It then re-posts timer.updateTask on timer.handler a second later. Once finished, it
 * instead swaps the time for the alarm icon and dismiss button, cancels pending ticks and
 * broadcasts the timer alarm action. It re-posts the updateTask field, not itself, so the chain
 * follows whatever runnable that field holds.
 */
package org.ralvoto.clock;

import android.content.Intent;
import android.view.View;

final class TimerUpdater implements Runnable {
    final Timer timer;
    
    TimerUpdater(Timer timer) {
        this.timer = timer;
    }
    
    @Override
    public void run() {
        // A run after completion skips the countdown and only redraws.
        if (!Timer.isFinished(timer.duration)) {
            timer.countDown();
        }
        // Without hours the text is mm:ss, otherwise hh:mm:ss, with a leading zero on each field
        // below 10. For example, 0 h 12 min 7 s shows 12:07, and 1 h 5 min 30 s shows 01:05:30.
        if (timer.duration.hours == 0) {
            if (timer.duration.seconds < 10 && timer.duration.minutes < 10) {
                timer.timeText.setText("0" + timer.duration.minutes + ":" + "0" + timer.duration.seconds);
            } else if (timer.duration.minutes < 10) {
                timer.timeText.setText("0" + timer.duration.minutes + ":" + timer.duration.seconds);
            } else if (timer.duration.seconds < 10) {
                timer.timeText.setText(timer.duration.minutes + ":" + "0" + timer.duration.seconds);
            } else {
                timer.timeText.setText(timer.duration.minutes + ":" + timer.duration.seconds);
            }
        } else {
            if (timer.duration.hours < 10 && timer.duration.minutes < 10 && timer.duration.seconds < 10) {
                timer.timeText.setText("0" + timer.duration.hours + ":" + "0" + timer.duration.minutes + ":" + "0" + timer.duration.seconds);
            } else if (timer.duration.hours < 10 && timer.duration.minutes < 10) {
                timer.timeText.setText("0" + timer.duration.hours + ":" + "0" + timer.duration.minutes + ":" + timer.duration.seconds);
            } else if (timer.duration.hours < 10 && timer.duration.seconds < 10) {
                timer.timeText.setText("0" + timer.duration.hours + ":" + timer.duration.minutes + ":" + "0" + timer.duration.seconds);
            } else if (timer.duration.minutes < 10 && timer.duration.seconds < 10) {
                timer.timeText.setText(timer.duration.hours + ":" + "0" + timer.duration.minutes + ":" + "0" + timer.duration.seconds);
            } else if (timer.duration.hours < 10) {
                timer.timeText.setText("0" + timer.duration.hours + ":" + timer.duration.minutes + ":" + timer.duration.seconds);
            } else if (timer.duration.minutes < 10) {
                timer.timeText.setText(timer.duration.hours + ":" + "0" + timer.duration.minutes + ":" + timer.duration.seconds);
            } else if (timer.duration.seconds < 10) {
                timer.timeText.setText(timer.duration.hours + ":" + timer.duration.minutes + ":" + "0" + timer.duration.seconds);
            } else {
                timer.timeText.setText(timer.duration.hours + ":" + timer.duration.minutes + ":" + timer.duration.seconds);
            }
        }
        // Checked after the countdown, so the tick that reaches zero both shows 00:00 and fires
        // the broadcast.
        if (Timer.isFinished(timer.duration)) {
            timer.timeText.setVisibility(View.INVISIBLE);
            timer.unitView.setVisibility(View.INVISIBLE);
            timer.alarmIcon.setVisibility(View.VISIBLE);
            timer.dismissButton.setVisibility(View.VISIBLE);
            // Removing pending callbacks stops any queued tick from running once the alarm shows.
            timer.handler.removeCallbacks(timer.updateTask);
            Intent finishIntent = new Intent("org.ralvoto.clock.broadcast.TIMERALARMRECEIVER");
            timer.sendBroadcast(finishIntent);
        } else {
            // The 1000 ms delay moves the display one second per run.
            timer.handler.postDelayed(timer.updateTask, 1000);
        }
    }

}
