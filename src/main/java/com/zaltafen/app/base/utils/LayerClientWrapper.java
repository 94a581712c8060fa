/*
 * Thin injectable wrapper around a LayerClient. Each method forwards directly to the client and
 * adds no state, checks or error handling.
 */
package com.zaltafen.app.base.utils;

import com.zaltafen.app.base.chat.listener.ChatAuthenticationListener;
import com.zaltafen.app.base.chat.listener.ChatConnectionListener;
import com.layer.sdk.LayerClient;
import com.layer.sdk.listeners.LayerChangeEventListener;
import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.query.Query;

import java.util.List;

import javax.inject.Inject;

public class LayerClientWrapper {

    private final LayerClient layerClient;

    @Inject
    public LayerClientWrapper(LayerClient layerClient) {
        this.layerClient = layerClient;
    }

    public void registerConnectionListener(ChatConnectionListener chatConnectionListener) {
        layerClient.registerConnectionListener(chatConnectionListener);
    }

    public void registerAuthenticationListener(ChatAuthenticationListener chatAuthenticationListener) {
        layerClient.registerAuthenticationListener(chatAuthenticationListener);
    }

    public void registerEventListener(LayerChangeEventListener layerChangeEventListener) {
        layerClient.registerEventListener(layerChangeEventListener);
    }

    /**
     * Connection and authentication are reported separately, so callers check and trigger each one
     * on their own. Listeners registered above receive the resulting callbacks.
     */
    public boolean isConnected() {
        return layerClient.isConnected();
    }

    public void connect() {
        layerClient.connect();
    }

    public boolean isAuthenticated() {
        return layerClient.isAuthenticated();
    }

    public void authenticate() {
        layerClient.authenticate();
    }

    /**
     * The result is typed as a list of conversations, so only queries that return conversations
     * fit this method.
     */
    public List<Conversation> executeQuery(Query query, Query.ResultType resultType) {
        return layerClient.executeQuery(query, resultType);
    }

    public void deauthenticate() {
        layerClient.deauthenticate();
    }
}
