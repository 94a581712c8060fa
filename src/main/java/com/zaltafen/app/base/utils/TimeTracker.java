package com.zaltafen.app.base.utils;

import android.os.SystemClock;

/**
 * Measures the milliseconds elapsed since {@link #start()}.
 */
public class TimeTracker {

    private long startTime;

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Without start(), startTime is 0 and this gives the milliseconds since boot.
     */
    public long calculateInterval() {
        return SystemClock.elapsedRealtime() - startTime;
    }
}
