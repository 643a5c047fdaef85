/*
 * When the name dialog is confirmed, reads the EditText into the alarm screen's nameText field and
 * then shows that same string in nameView, so the stored name and the label match.
 */
package org.ralvoto.clock;

import android.content.DialogInterface;
import android.widget.EditText;

final class NameDialogOkListener implements DialogInterface.OnClickListener {
    
    final SetAlarmClock alarmClock;
    
    final EditText nameInput;
    
    NameDialogOkListener(final SetAlarmClock alarmClock, final EditText nameInput) {
        this.alarmClock = alarmClock;
        this.nameInput = nameInput;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.alarmClock.nameText = this.nameInput.getText().toString();
        this.alarmClock.nameView.setText(this.alarmClock.nameText);
    }

}
