/*
 * Supplies the milliseconds since boot from SystemClock.elapsedRealtime, boxed as a Long and read
 * fresh on every get call.
 */
package com.welrorel.protection.android;

import android.os.SystemClock;

import com.welrorel.protection.functional.Supplier;

final class ElapsedRealtimeSupplier implements Supplier {
    public static final ElapsedRealtimeSupplier INSTANCE = new ElapsedRealtimeSupplier();

    public ElapsedRealtimeSupplier() {
    }

    @Override
    public final Object get() {
        return SystemClock.elapsedRealtime();
    }
}
