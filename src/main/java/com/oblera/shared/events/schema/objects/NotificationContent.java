/*
 * Models a notification with type "notification", sent over a Channel and optional SubChannel,
 * wrapping the BaseContent it delivers and its request id. MarketingMessage is a separate id-only
 * object with type "marketingmessage".
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

import com.oblera.shared.events.util.Preconditions;

/**
 * Represents NotificationContent
 */
public class NotificationContent extends BaseContent {

    public enum Channel {
        Sms,
        Email,
        Mobile,
        Browser
    }

    public enum SubChannel {
        Android,
        iOS,
        Chrome,
        Firefox,
        Opera,
        Safari
    }

    public static class MarketingMessage extends SchemaObjectWithId {
        // MarketingMessage has only id.
        public MarketingMessage(@NonNull String environmentId, String reference) {
            // reference carries no NonNull annotation, unlike environmentId.
            super(environmentId, "marketingmessage", reference);
        }
    }

    public Channel channel;
    public SubChannel subChannel;
    public BaseContent content;
    public String title;
    public String requestId;
    public String endpoint;

    public NotificationContent(@NonNull String environmentId, @NonNull String notificationUuid, Channel channel, BaseContent content, String requestId) {
        super(environmentId, "notification", notificationUuid);
        this.channel = channel;
        // content and requestId go through Preconditions.checkNotNull before being stored, while
        // channel is stored as given.
        this.content = Preconditions.checkNotNull(content);
        this.requestId = Preconditions.checkNotNull(requestId);
    }

}
