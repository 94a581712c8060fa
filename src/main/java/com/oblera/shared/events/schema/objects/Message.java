/*
 * Models a message sent in reply to a classified ad, linking the sender's and receiver's
 * conversation ids. It carries body text, HTML, subject, attachments and an origin of api or smtp.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Message extends BaseContent {

    public enum Origin {
        @SerializedName("api")
        API,

        @SerializedName("smtp")
        SMTP
    }

    /**
     * Primitive boolean, so it defaults to false and can never be null, unlike the Boolean fields
     * elsewhere.
     */
    public boolean isFirstMessage;
    public SchemaObjectWithType messageType;
    public List<Attachment> attachments;
    public Origin origin;
    public String body;
    public String bodyHtml;
    public String subject;
    public String senderConversationId;
    public String receiverConversationId;
    /**
     * Declared as BaseContent although the constructor accepts only a ClassifiedAd, so later
     * assignment can point it at other content.
     */
    public BaseContent inReplyTo;

    public Message(@NonNull String environmentId, @NonNull String messageId, @NonNull ClassifiedAd inReplyTo, @NonNull String senderConversationId, @NonNull String receiverConversationId) {
        super(environmentId, "message", messageId);
        this.inReplyTo = inReplyTo;
        this.senderConversationId = senderConversationId;
        this.receiverConversationId = receiverConversationId;
    }
}
