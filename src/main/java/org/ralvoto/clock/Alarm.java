/*
 * Holds one alarm's settings and moves them between a database cursor, an Android Parcel and a
 * fresh default built from a Context. The Parcel write and read orders must match field for field.
 * Fields that the parcel path does not write are left at their defaults after a round trip. A
 * silent alarm is stored as the literal alert value "silent" in the cursor.
 */
package org.ralvoto.clock;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public final class Alarm implements Parcelable {
    public int id;
    public boolean enabled;
    public int hour;
    public int minute;
    public DaysOfWeek daysOfWeek;
    public long alarmTime;
    public boolean vibrate;
    public String message;
    public Uri alert;
    public boolean silent;
    public String subtitle;
    public String description;
    public int snoozeMinutes;
    public int repeatCount;
    public String alertTitle;

    public static final Parcelable.Creator CREATOR = new AlarmCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeInt(id);
        // Booleans are written as 1 or 0 and the days as their bit set; the Parcel constructor
        // reads them back in exactly this order.
        p.writeInt(enabled ? 1 : 0);
        p.writeInt(hour);
        p.writeInt(minute);
        p.writeInt(daysOfWeek.getBits());
        p.writeLong(alarmTime);
        p.writeInt(vibrate ? 1 : 0);
        p.writeString(message);
        p.writeParcelable(alert, flags);
        p.writeInt(silent ? 1 : 0);
        p.writeInt(snoozeMinutes);
        p.writeInt(repeatCount);
    }

    // 反序列化
    public Alarm(Parcel p) {
        id = p.readInt();
        enabled = p.readInt() == 1;
        hour = p.readInt();
        minute = p.readInt();
        daysOfWeek = new DaysOfWeek(p.readInt());
        alarmTime = p.readLong();
        vibrate = p.readInt() == 1;
        message = p.readString();
        // Read with a null class loader, from the slot where writeParcelable put the alert.
        alert = p.readParcelable(null);
        silent = p.readInt() == 1;
        snoozeMinutes = p.readInt();
        repeatCount = p.readInt();
    }

    public Alarm(Cursor c) {
        // c指向一行数据的开始
        id = c.getInt(0);
        // Columns are positional: 0 id, 1 hour, 2 minute, 3 day bits, 4 alarm time, 5 enabled, 6
        // vibrate, 7 message, 8 alert, 9 snooze minutes, 10 repeat count, 11 alert title.
        enabled = c.getInt(5) == 1;
        hour = c.getInt(1);
        minute = c.getInt(2);
        daysOfWeek = new DaysOfWeek(c.getInt(3));
        alarmTime = c.getLong(4);
        vibrate = c.getInt(6) == 1;
        message = c.getString(7);
        alertTitle = c.getString(11);
        snoozeMinutes = c.getInt(9);
        repeatCount = c.getInt(10);

        String alertString = c.getString(8);
        // The literal "silent" leaves alert null. A null or empty value falls back to the default
        // alarm ringtone.
        if ("silent".equals(alertString)) {
            silent = true;
        } else {
            if (alertString != null && alertString.length() != 0) {
                alert = Uri.parse(alertString);
            }

            if (alert == null) {
                alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            }
        }
    }

    public Alarm(Context context) {
        message = context.getString(R.string.default_alarm_message);
        // Starts with id -1, the current hour and minute, no repeat days, vibration on, the
        // default alarm ringtone, 10 snooze minutes and a repeat count of 0.
        id = -1;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        vibrate = true;
        daysOfWeek = new DaysOfWeek(0);

        alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);

        try {
            alertTitle = RingtoneManager.getRingtone(context, alert).getTitle(context);
        } catch (Exception e) {
            // If the ringtone title can't be read, the text after the last slash of the URI is
            // used; for example, a/b/alarm gives alarm.
            String uriStr = alert.toString();
            alertTitle = uriStr.substring(uriStr.lastIndexOf("/") + 1);
        }

        snoozeMinutes = 10;
        repeatCount = 0;
    }

    // 需要用到标签的地方可以调用它
    public final String getLabel(Context context) {
        // A null or empty message falls back to the default label string.
        return (message == null || message.length() == 0) ? context
                .getString(R.string.default_label) : message;
    }
}
