/*
 * Contract for reading conversation summaries and for adding or removing callbacks that receive
 * conversation updates.
 */
package com.zaltafen.app.base.chat.datasource;

import com.zaltafen.app.base.chat.bean.ChatConversation;
import com.zaltafen.app.chatlist.domain.callback.ObtainChatsCallback;

import java.util.List;

public interface ChatsDataSource {
    List<ChatConversation> getConversations();

    void subscribeToConversationsUpdates(ObtainChatsCallback obtainChatsCallback);

    void unsubscribeFromConversationsUpdates(ObtainChatsCallback obtainChatsCallback);
}
