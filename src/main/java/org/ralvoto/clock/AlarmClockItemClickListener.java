package org.ralvoto.clock;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class AlarmClockItemClickListener implements AdapterView.OnItemClickListener {
    final AlarmClock clock;
    
    AlarmClockItemClickListener(AlarmClock clock) {
        this.clock = clock;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Tapping a row opens the editor only in edit mode. The alarm is passed by id, not by
        // position.
        if (!clock.outsideEditMode) {
            Intent intent = new Intent(clock, SetAlarmClock.class);
            intent.putExtra("alarm_id", clock.alarms.get(position).id);
            clock.startActivityForResult(intent, 1);
        }
    }
    
}
