/*
 * Counts the user's conversations, which may throw, and clears the cache.
 */
package com.zaltafen.app.base.chat.datasource;

public interface UserConversationsDataSource {
    int countUserConversations() throws Exception;

    void clearCache();

}
