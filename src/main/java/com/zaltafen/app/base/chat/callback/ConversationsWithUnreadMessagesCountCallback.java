/*
 * Receives the unread conversations count once it has been obtained.
 */
package com.zaltafen.app.base.chat.callback;

public interface ConversationsWithUnreadMessagesCountCallback {
    void onUnreadConversationsCountObtained(int unreadConversationsCount);
}
