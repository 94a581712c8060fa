/*
 * Contract for fetching the user's conversation count as a plain int.
 */
package com.zaltafen.app.base.chat.datasource.api;

public interface UserConversationsCountApi {

    int countUserConversations();

}
