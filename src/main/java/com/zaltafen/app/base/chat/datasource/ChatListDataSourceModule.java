/*
 * Dagger module for the chat data sources. It provides a singleton user id source backed by the
 * SharedPreferences named Chat, a singleton conversations count cache, and a conversations data
 * source that combines two API services with that cache. It is marked incomplete, so the
 * preferences and API bindings it consumes must come from other modules, and as a library, so
 * unused provisions are not reported.
 */
package com.zaltafen.app.base.chat.datasource;

import android.content.SharedPreferences;

import com.zaltafen.app.base.chat.datasource.cache.UserConversationsCountCache;
import com.zaltafen.app.base.chat.datasource.cache.UserConversationsCountCacheFromQNCache;
import com.zaltafen.app.base.chat.datasource.impl.ChatsUserIdDataSourceFromSharedPreferences;
import com.zaltafen.app.base.chat.datasource.impl.UserConversationsDataSourceFromApiAndCache;
import com.zaltafen.app.base.datasource.api.retrofit.ChatMessageApi;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module(complete = false, library = true)
public class ChatListDataSourceModule {

    @Provides
    @Singleton
    ChatsUserIdDataSource provideChatsUserIdDataSource(@Named("Chat") SharedPreferences preferences) {
        return new ChatsUserIdDataSourceFromSharedPreferences(preferences);
    }

    /**
     * Not scoped, so each injection gets a new data source, while all of them share the singleton
     * cache.
     */
    @Provides
    UserConversationsDataSource provideUserConversationsDataSource(RestApi authenticationTokenApi, ChatMessageApi chatMessageApi, UserConversationsCountCache cache) {
        return new UserConversationsDataSourceFromApiAndCache(authenticationTokenApi, chatMessageApi, cache);
    }

    @Provides @Singleton
    UserConversationsCountCache provideUserConversationsCountCache() {
        return new UserConversationsCountCacheFromQNCache();
    }

}
