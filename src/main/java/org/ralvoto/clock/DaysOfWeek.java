/*
 * Holds an alarm's repeat days as a seven-bit mask, bit 0 for Monday through bit 6 for Sunday. It
 * converts the mask to display text, to a boolean array and to the number of days until the next
 * set day. Bits change in place through setDay and copyFrom.
 */
package org.ralvoto.clock;

import android.content.Context;

import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Days of week code as a single int.
 *
 */
public final class DaysOfWeek implements Serializable {

    /**
     * Maps a bit index to the Calendar weekday constant that indexes DateFormatSymbols arrays,
     * e.g. bit 6 gives Calendar.SUNDAY.
     */
    private static int[] dayOrder = {Calendar.MONDAY, Calendar.TUESDAY,
            Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY,
            Calendar.SATURDAY, Calendar.SUNDAY, };

    private int daysOfWeek;

    DaysOfWeek(int days) {
        daysOfWeek = days;
    }

    public String formatDays(Context c) {
        StringBuilder days = new StringBuilder();
        if (daysOfWeek == 0) {
            return c.getText(R.string.never).toString();
        }
        if (daysOfWeek == 0x7f) {
            return c.getText(R.string.every_day).toString();
        }
        // figure out how many days
        int dayCount = 0, days2 = daysOfWeek;
        // Counts the set bits: 0b0010101 (Monday, Wednesday, Friday) gives 3.
        while (days2 > 0) {
            if ((days2 & 1) == 1)
                dayCount++;
            days2 >>= 1;
        }
        // short or long form?
        DateFormatSymbols dfs = new DateFormatSymbols();
        // Two or more days use short names and a single day uses its full name, e.g. Mon, Wed
        // versus Monday in an English locale.
        String[] dayList = (dayCount > 1) ? 
            dfs.getShortWeekdays() :
            dfs.getWeekdays();

        // selected days
        for (int i = 0; i < 7; i++) {
            if ((daysOfWeek & (1 << i)) != 0) {
                days.append(dayList[dayOrder[i]]);
                dayCount -= 1;
                // The separator goes only between names, since dayCount reaches zero at the last
                // set bit.
                if (dayCount > 0)
                    days.append(c.getText(R.string.day_concat));
            }
        }
        return days.toString();
    }

    private boolean isDaySet(int day) {
        return ((daysOfWeek & (1 << day)) > 0);
    }

    public void setDay(int day, boolean set) {
        if (set) {
            daysOfWeek |= (1 << day);
        } else {
            daysOfWeek &= ~(1 << day);
        }
    }

    public void copyFrom(DaysOfWeek dow) {
        daysOfWeek = dow.daysOfWeek;
    }

    public int getBits() {
        return daysOfWeek;
    }

    public boolean[] toBooleanArray() {
        boolean[] ret = new boolean[7];
        for (int i = 0; i < 7; i++) {
            ret[i] = isDaySet(i);
        }
        return ret;
    }

    public boolean isRepeating() {
        return daysOfWeek != 0;
    }

    public int getNextOccurringDay(Calendar c) {
        if (daysOfWeek == 0) {
            return -1;
        }

        // Convert java calendar to our bitmap representation.
        int today = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;

        // count days
        int day = 0;
        // The result counts today as 0: on Wednesday (index 2) with only Monday set, the loop
        // stops at day 5.
        while (day < 7 && !isDaySet((today + day) % 7)) {
            day++;
        }
        return day;
    }
}
