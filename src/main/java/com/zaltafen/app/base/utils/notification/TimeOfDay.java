package com.zaltafen.app.base.utils.notification;

/**
 * A time of the day, as an hour (0-23) and a minute.
 */
public class TimeOfDay {

    private final int hour;
    private final int minute;

    /**
     * Values are stored unchecked; keeping the hour in 0-23 is up to the caller.
     */
    public TimeOfDay(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
