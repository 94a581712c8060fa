/*
 * Stores, returns and clears the chat user id.
 */
package com.zaltafen.app.base.chat.datasource;

public interface ChatsUserIdDataSource {
    String getUserId();

    void setUserId(String userId);

    void clearUserId();
}
