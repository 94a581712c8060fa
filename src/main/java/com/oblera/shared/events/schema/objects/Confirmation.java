/*
 * Models a confirmation with type "confirmation" that can carry the confirmed BusinessTransaction
 * and the items involved, both null until set.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

import java.util.List;

public class Confirmation extends BaseContent {

    public BusinessTransaction transaction;
    public List<SchemaObjectWithType> items;

    public Confirmation(@NonNull String environmentId, @NonNull String confirmationId) {
        super(environmentId, "confirmation", confirmationId);
    }
}
