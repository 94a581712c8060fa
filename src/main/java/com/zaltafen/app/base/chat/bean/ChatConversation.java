/*
 * Immutable holder of one conversation's summary fields, each set once by the constructor and
 * exposed only through getters.
 */
package com.zaltafen.app.base.chat.bean;

import java.util.Date;

public class ChatConversation {
    private final String uri;
    private final String offerTitle;
    private final String company;
    /**
     * Date is mutable and is kept as passed, so later changes to that object show through
     * getLastMessageDate.
     */
    private final Date lastMessageDate;
    private final int unreadMessages;
    private final String logoUrl;
    private final ChatMessage lastMessage;

    public ChatConversation(String uri, String offerTitle, String company, Date lastMessageDate, int unreadMessages, String logoUrl, ChatMessage lastMessage) {
        this.uri = uri;
        this.offerTitle = offerTitle;
        this.company = company;
        this.lastMessageDate = lastMessageDate;
        this.unreadMessages = unreadMessages;
        this.logoUrl = logoUrl;
        this.lastMessage = lastMessage;
    }

    public String getUri() {
        return uri;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getCompany() {
        return company;
    }

    public Date getLastMessageDate() {
        return lastMessageDate;
    }

    public int getUnreadMessages() {
        return unreadMessages;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public ChatMessage getLastMessage() {
        return lastMessage;
    }
}
