package com.oblera.spt.tracking.sdk.rest.service;

import com.google.gson.JsonObject;

/**
 * Downloads the SDK configuration; blocks, so call it off the main thread. Null on failure.
 */
public interface ConfigurationRestService {
    /**
     * Callers must check for null before reading any configuration value.
     */
    JsonObject configuration();
}
