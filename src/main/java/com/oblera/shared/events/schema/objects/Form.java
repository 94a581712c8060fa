/*
 * Models a form with type "form", an action string, the items it concerns and an optional related
 * BusinessTransaction.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

import java.util.List;

public class Form extends BaseContent {

    public String action;
    public List<SchemaObjectWithType> items;
    public BusinessTransaction relatedTo;

    public Form(@NonNull String environmentId, @NonNull String formId) {
        super(environmentId, "form", formId);
    }
}
