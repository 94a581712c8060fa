/*
 * Builds the chat layer's objects. It creates a LayerClient configured for the selected country
 * and constructs the singleton ChatManager from its four collaborators. It also binds
 * ChatsDataSource and AuthenticateUserToLayerApi to their concrete classes by returning the
 * injected instance. complete = false lets the collaborators, such as CountryDataSource and
 * LayerClientWrapper, come from other modules.
 */
package com.zaltafen.app.base.chat;

import android.content.Context;

import com.zaltafen.app.base.chat.datasource.ChatsDataSource;
import com.zaltafen.app.base.chat.datasource.ChatsUserIdDataSource;
import com.zaltafen.app.base.chat.datasource.api.AuthenticateUserToLayerApi;
import com.zaltafen.app.base.chat.datasource.api.retrofit.AuthenticateUserToLayerApiRetrofit;
import com.zaltafen.app.base.chat.datasource.impl.ChatsDataSourceFromApi;
import com.zaltafen.app.base.chat.mapper.ChatConversationMapper;
import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.utils.LayerClientWrapper;
import com.zaltafen.base.country.Country;
import com.zaltafen.app.base.utils.country.CountryFactory;
import com.layer.sdk.LayerClient;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(complete = false, library = true)
public class ChatBaseModule {

    @Provides
    LayerClient provideLayerClient(@ForApplication Context context, CountryDataSource countryDataSource) {

        // With no country selected, CountryFactory's default is used so that getLayerId below
        // always has a country to read from.
        Country country = countryDataSource.obtainCountrySelected();
        if(country == null){
            country = CountryFactory.getCountryDefault();
        }
        LayerClient.Options options = new LayerClient.Options();
        // Turns on Firebase Cloud Messaging in the client options before the client is created, so
        // the client is built with that setting.
        options.useFirebaseCloudMessaging(true);

        // The binding is unscoped, so every request for LayerClient runs this method again with
        // the country selected at that moment.
        return LayerClient.newInstance(context, country.getLayerId(), options);
    }

    /**
     * The singleton scope gives every consumer the same ChatManager within a graph.
     */
    @Provides
    @Singleton
    ChatManager provideChatManager(LayerClientWrapper layerClient, ChatConversationMapper mapper,
                                   AuthenticateUserToLayerApi api, ChatsUserIdDataSource userIdDataSource) {

        return new ChatManager(layerClient, mapper, api, userIdDataSource);
    }

    @Provides
    public ChatsDataSource provideChatsDataSource(ChatsDataSourceFromApi chatsDataSource){

        return chatsDataSource;
    }

    @Provides
    AuthenticateUserToLayerApi providesAuthenticateUserToLayerApi(AuthenticateUserToLayerApiRetrofit api){

        return api;
    }
}
