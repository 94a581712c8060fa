package com.oblera.spt.tracking.sdk.models;

import android.support.annotation.Nullable;

/**
 * Implementations choose the source. Callers must check for null before use.
 */
public interface LocationProvider {
    /**
     * The device's last known location, or null when none is available.
     */
    @Nullable
    SDKLocation getLocation();
}
