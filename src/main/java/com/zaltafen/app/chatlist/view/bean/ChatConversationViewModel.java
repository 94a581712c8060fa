/*
 * Immutable display data for one chat-list row. It holds text that is already formatted as
 * strings, plus the unread count and the logo URL. Instances are made only through the nested
 * Builder: its chained setters collect values, and build passes them to the private constructor.
 * Any field never set stays null, or zero for the count.
 */
package com.zaltafen.app.chatlist.view.bean;

public class ChatConversationViewModel {

    private final String uri;
    private final String offerTitle;
    private final String company;
    private final String logoUrl;
    private final String lastMessageDate;
    private final String lastMessageText;
    private final int unreadMessages;

    /**
     * The parameter order differs from the field order, with logoUrl last after unreadMessages, so
     * every call must follow this signature.
     */
    private ChatConversationViewModel(String uri, String offerTitle, String company, String lastMessageDate, String lastMessageText, int unreadMessages, String logoUrl) {
        this.uri = uri;
        this.offerTitle = offerTitle;
        this.company = company;
        this.lastMessageDate = lastMessageDate;
        this.lastMessageText = lastMessageText;
        this.unreadMessages = unreadMessages;
        this.logoUrl = logoUrl;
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

    public String getLastMessageDate() {
        return lastMessageDate;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public int getUnreadMessages() {
        return unreadMessages;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * The builder is mutable and can be reused. Each build call copies the current values into a
     * new model, so later setter calls do not affect models already built.
     */
    public static class Builder {

        private String uri;
        private String offerTitle;
        private String company;
        private String logoUrl;
        private String lastMessageDate;
        private String lastMessageText;
        /**
         * Defaults to 0, which the list adapter treats as no unread badge.
         */
        private int unreadMessages;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
        public Builder setOfferTitle(String offerTitle) {
            this.offerTitle = offerTitle;
            return this;
        }

        public Builder setCompany(String company) {
            this.company = company;
            return this;
        }

        public Builder setLastMessageDate(String lastMessageDate) {
            this.lastMessageDate = lastMessageDate;
            return this;
        }

        public Builder setLastMessageText(String lastMessageText) {
            this.lastMessageText = lastMessageText;
            return this;
        }

        public Builder setUnreadMessages(int unreadMessages) {
            this.unreadMessages = unreadMessages;
            return this;
        }

        public Builder setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        /**
         * Static factory that returns a new empty builder, the same as calling the implicit public
         * constructor.
         */
        public static Builder builder() {
            return new Builder();
        }

        public ChatConversationViewModel build() {
            return new ChatConversationViewModel(uri, offerTitle, company, lastMessageDate, lastMessageText, unreadMessages, logoUrl);
        }
    }
}
