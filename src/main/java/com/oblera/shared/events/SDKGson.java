package com.oblera.shared.events;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson used to store events and send them: null fields are left out, so only what was set
 * reaches the collector.
 */
public final class SDKGson {

    private SDKGson() {
    }

    public static Gson createDBGson() {
        // HTML escaping is off, so characters such as < and = stay literal in stored and sent
        // JSON.
        return new GsonBuilder().disableHtmlEscaping().create();
    }
}
