package com.oblera.spt.tracking.sdk.rest.service;

import com.google.gson.JsonObject;
import com.oblera.spt.tracking.sdk.SDKException;

/**
 * Sends events (JSON strings) to the data collector, either blocking or with a callback.
 */
public interface DataCollectorService<T extends JsonObject> {
    /**
     * The blocking form throws on failure; the callback form reports failure through
     * SDKCallback.failure instead.
     */
    T postEvent(String event) throws SDKException;

    void postEvent(String event, SDKCallback<T> callback);
}
