/*
 * Models named generic content; the public constructor fixes the type to "content".
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

public class Content extends BaseContent {

    public Content(@NonNull String environmentId, @NonNull String contentId, @NonNull String name) {
        this(environmentId, "content", contentId, name);
    }

    /**
     * Package-private, so subclasses in this package can pick another type while still setting
     * name.
     */
    Content(@NonNull String environmentId, @NonNull String type, @NonNull String theRest, @NonNull String name) {
        super(environmentId, type, theRest);
        this.name = name;
    }
}
