package com.oblera.shared.events.schema.objects;

import com.oblera.shared.events.SDKGson;

/**
 * Base of all schema objects.
 */
public abstract class SchemaObjectWithoutType {

    /**
     * An SDRN id, e.g. sdrn:oblera:user:42.
     */
    protected static String buildSdrnId(String environmentId, String type, String id) {
        // Parts are not checked: a null part becomes "null" and colons inside a part are not
        // escaped.
        return "sdrn:" + environmentId + ":" + type + ":" + id;
    }

    /**
     * Serialises the runtime class, so subclass fields are included.
     */
    public String serialize() {
        return SDKGson.createDBGson().toJson(this);
    }
}
