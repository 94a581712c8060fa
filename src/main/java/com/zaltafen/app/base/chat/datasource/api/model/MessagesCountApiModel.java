/*
 * Response model for the conversation count; with no setter, it stays 0 unless deserialization
 * fills it.
 */
package com.zaltafen.app.base.chat.datasource.api.model;

public class MessagesCountApiModel {

    private int conversationsCount;

    public int getConversationsCount(){
        return conversationsCount;
    }

}
