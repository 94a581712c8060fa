package com.oblera.spt.tracking.sdk.service;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.oblera.shared.events.util.Supplier;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;

/**
 * The advertising id of the device, or null when it can't be read; blocks, so call it off the
 * main thread.
 */
public class AaidSupplier implements Supplier<AdvertisingIdClient.Info> {
    private static final String TAG = AaidSupplier.class.getSimpleName();
    private final Context context;

    public AaidSupplier(Context context) {
        this.context = context;
    }

    @Override
    public AdvertisingIdClient.Info get() {
        try {
            // A blocking call. Play services throws IllegalStateException when it is called on the
            // main thread.
            return AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            SPTLogContainer.logger.d(TAG, "No advertising id: " + e.getMessage());
            return null;
        }
    }
}
