package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;

/**
 * A typed schema object identified by the SDRN sdrn:environmentId:type:id.
 */
public abstract class SchemaObjectWithId extends SchemaObjectWithType {
    @SerializedName("@id")
    public String id;

    /**
     * Only the built SDRN is stored. The three parts are not kept.
     */
    protected SchemaObjectWithId(String environmentId, String type, String id) {
        this.id = buildSdrnId(environmentId, type, id);
    }
}
