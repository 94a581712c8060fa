package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;

/**
 * A schema object whose @type is its class name, e.g. "ClassifiedAd".
 */
public abstract class SchemaObjectWithType extends SchemaObjectWithoutType {
    @SerializedName("@type")
    public String atType = getClass().getSimpleName();
}
