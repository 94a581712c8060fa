/*
 * Implements the conversation count contract by calling RestApi's obtainConversationsCount and
 * unwrapping the count from the response model.
 */
package com.zaltafen.app.base.chat.datasource.api.retrofit;

import com.zaltafen.app.base.chat.datasource.api.UserConversationsCountApi;
import com.zaltafen.app.base.chat.datasource.api.model.MessagesCountApiModel;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

public class UserConversationsCountApiRetrofit implements UserConversationsCountApi {

    private final RestApi restApi;

    public UserConversationsCountApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public int countUserConversations() {
        MessagesCountApiModel response = restApi.obtainConversationsCount();
        // A response without the field gives 0 here rather than an error, since the model's int
        // defaults to 0.
        return response.getConversationsCount();

    }
}
