/*
 * Touch listener that draws the ringtone row as pressed on down and move, and restores its normal
 * look on up and cancel. On up it also launches the system ringtone picker. Returning true
 * consumes every event, so the view's own touch handling, and any click listener on it, never
 * runs.
 */
package org.ralvoto.clock;

import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.view.MotionEvent;
import android.view.View;

final class RingtonePickerTouchListener implements View.OnTouchListener {
    final Timer timer;
    
    RingtonePickerTouchListener(Timer timer) {
        this.timer = timer;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent me) {
        // Down and move set the same pressed look: selection background, white text, dark icon.
        if (me.getAction() == MotionEvent.ACTION_DOWN) {
            timer.pickerButton.setBackgroundResource(R.drawable.list_item_select_bg);
            timer.titleText.setTextColor(Color.WHITE);
            timer.subtitleText.setTextColor(Color.WHITE);
            timer.pickerIcon.setBackgroundResource(R.drawable.ic_settings_ringtone_dark);
        } else if (me.getAction() == MotionEvent.ACTION_MOVE) {
            timer.pickerButton.setBackgroundResource(R.drawable.list_item_select_bg);
            timer.titleText.setTextColor(Color.WHITE);
            timer.subtitleText.setTextColor(Color.WHITE);
            timer.pickerIcon.setBackgroundResource(R.drawable.ic_settings_ringtone_dark);
        } else if (me.getAction() == MotionEvent.ACTION_UP) {
            timer.pickerButton.setBackgroundResource(R.drawable.list_item_bg);
            timer.titleText.setTextColor(Color.BLACK);
            timer.subtitleText.setTextColor(Color.BLACK);
            timer.pickerIcon.setBackgroundResource(R.drawable.ic_settings_ringtone);
            // The picker opens on any ACTION_UP, wherever the finger is lifted. It hides the
            // silent entry, preselects timer.ringtoneUri and uses request code 1.
            Intent ringtonePickerIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
            ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, timer.ringtoneUri);
            ringtonePickerIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, false);
            timer.startActivityForResult(ringtonePickerIntent, 1);
        } else if (me.getAction() == MotionEvent.ACTION_CANCEL) {
            timer.pickerButton.setBackgroundResource(R.drawable.list_item_bg);
            timer.titleText.setTextColor(Color.BLACK);
            timer.subtitleText.setTextColor(Color.BLACK);
            timer.pickerIcon.setBackgroundResource(R.drawable.ic_settings_ringtone);
        }
        return true;
    }
    
}
