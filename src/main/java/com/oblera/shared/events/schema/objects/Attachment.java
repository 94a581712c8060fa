package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

import java.util.UUID;

public class Attachment extends BaseContent {

    public String contentType;

    public Attachment(@NonNull String contentType, @NonNull String name) {
        // Each Attachment gets a fresh random UUID id under the "oblera" environment, so two
        // attachments never share an id.
        super("oblera", "attachment", UUID.randomUUID().toString());
        this.contentType = contentType;
        this.name = name;
    }
}
