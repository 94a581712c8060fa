/*
 * Adds the common descriptive fields of content objects on top of the id handling in
 * SchemaObjectWithId, plus a free-form map serialized under the key "spt:custom".
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Base class for Gorilla Content
 */
public class BaseContent extends SchemaObjectWithId {

    public String url;
    public String inLanguage;
    public String name;
    public String displayName;

    @SerializedName("spt:custom")
    public HashMap<String, Object> customFields;

    /**
     * Package-private, so only classes in this package can call it; all three arguments are passed
     * up unchanged.
     */
    BaseContent(@NonNull String environmentId, @NonNull String type, @NonNull String theRest) {
        super(environmentId, type, theRest);
    }
}
