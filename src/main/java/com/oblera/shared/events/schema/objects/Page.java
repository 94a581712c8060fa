package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

public class Page extends BaseContent {

    public String pageType;

    /**
     * This declaration hides BaseContent.name, so assignments here do not reach the inherited
     * field.
     */
    public String name;

    public String text;
    public String encoding;

    public SchemaObjectWithType mainEntity;

    public SchemaObjectWithType meta;

    /**
     * Any open graph properties
     */
    public static class OpenGraph extends SchemaObjectWithType {

    }

    /**
     * Open graph data goes here as a typed object.
     */
    public OpenGraph og;

    /**
     * @param environmentId ID of the client environment this content is associated with, for example "oblera"
     * @param namespace     the type part of the id
     * @param localId       the local part of the id
     */
    public Page(@NonNull String environmentId, @NonNull String namespace, @NonNull String localId) {
        super(environmentId, namespace, localId);
    }
}
