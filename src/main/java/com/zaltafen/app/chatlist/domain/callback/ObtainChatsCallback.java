/*
 * Receives the conversation list that the chat-loading job delivers to whoever subscribed.
 */
package com.zaltafen.app.chatlist.domain.callback;

import com.zaltafen.app.base.chat.bean.ChatConversation;

import java.util.List;

public interface ObtainChatsCallback {
    void onChatsLoaded(List<ChatConversation> chats);
}
