package com.oblera.spt.tracking.sdk;

import com.google.gson.Gson;

/**
 * Same Gson as com.oblera.shared.events.SDKGson, for the older schema objects.
 */
public final class SDKGson {

    private SDKGson() {
    }

    /**
     * Delegates, so old and new schema objects are serialised with the same settings.
     */
    public static Gson createDBGson() {
        return com.oblera.shared.events.SDKGson.createDBGson();
    }
}
