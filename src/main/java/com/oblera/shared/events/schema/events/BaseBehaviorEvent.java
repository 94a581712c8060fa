package com.oblera.shared.events.schema.events;

import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.schema.EventType;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.SchemaObjectWithType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A routable event describing something a user did (@type) to an object, stamped with its
 * creation time in UTC.
 */
public abstract class BaseBehaviorEvent extends BaseRoutableEvent {
    @SerializedName("@type")
    public EventType type;
    public String creationDate;
    public SchemaObjectWithType object;
    public EventType intent;

    protected BaseBehaviorEvent(EventType type, Provider provider) {
        super(provider);
        this.type = type;
        // Replaces the routable schema URL set by the superclass field initialiser.
        this.schema = "http://schema.oblera.com/events/base-behavior-event.json/11.json";
        // Locale.US keeps the digits ASCII. The 'Z' is a literal, so the zone must be UTC, e.g.
        // 2024-01-31T10:00:00Z, with no milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.creationDate = format.format(new Date());
    }
}
