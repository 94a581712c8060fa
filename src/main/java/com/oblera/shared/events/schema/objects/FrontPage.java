/*
 * A Page whose source argument becomes the type part of the id, with name as the local part.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

public class FrontPage extends Page {

    public FrontPage(@NonNull String environmentId, @NonNull String source, @NonNull String name) {
        super(environmentId, source, name);
    }
}
