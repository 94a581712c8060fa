/*
 * Wraps a Layer client to handle chat connection, authentication and conversation updates. The
 * constructor registers three listeners. On connect, the first starts authentication when the
 * client is not yet authenticated. On a challenge, the second trades the nonce for a token through
 * the authentication API and answers with it, then stores the user id once authenticated. On
 * change events that touch conversations or identities, the third re-queries conversations and
 * pushes the mapped list to each subscribed callback. logout clears the stored user id before
 * deauthenticating.
 */
package com.zaltafen.app.base.chat;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.google.common.base.Preconditions;
import com.zaltafen.app.base.chat.bean.ChatConversation;
import com.zaltafen.app.base.chat.datasource.ChatsUserIdDataSource;
import com.zaltafen.app.base.chat.datasource.api.AuthenticateUserToLayerApi;
import com.zaltafen.app.base.chat.datasource.api.model.AuthenticationRequestApiModel;
import com.zaltafen.app.base.chat.listener.ChatAuthenticationListener;
import com.zaltafen.app.base.chat.listener.ChatConnectionListener;
import com.zaltafen.app.base.chat.mapper.ChatConversationMapper;
import com.zaltafen.app.base.datasource.api.exceptions.ApiRuntimeControlledException;
import com.zaltafen.app.base.utils.LayerClientWrapper;
import com.zaltafen.app.chatlist.domain.callback.ObtainChatsCallback;
import com.layer.sdk.LayerClient;
import com.layer.sdk.changes.LayerChange;
import com.layer.sdk.changes.LayerChangeEvent;
import com.layer.sdk.listeners.LayerChangeEventListener;
import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.LayerObject;
import com.layer.sdk.query.Query;
import com.layer.sdk.query.SortDescriptor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class ChatManager {
    private final LayerClientWrapper layerClient;
    private final ChatConversationMapper conversationMapper;
    private final AuthenticateUserToLayerApi authenticationApi;
    private final ChatsUserIdDataSource chatsUserIdDataSource;


    /**
     * Subscribers for conversation updates; as a set, adding the same callback twice keeps one
     * entry, so it is notified once per event.
     */
    private Set<ObtainChatsCallback> callbacks = new HashSet<>();

    public ChatManager(LayerClientWrapper layerClient,
                       ChatConversationMapper conversationMapper,
                       AuthenticateUserToLayerApi authenticationApi,
                       ChatsUserIdDataSource chatsUserIdDataSource) {

        this.layerClient = layerClient;
        this.conversationMapper = conversationMapper;
        this.authenticationApi = authenticationApi;
        this.chatsUserIdDataSource = chatsUserIdDataSource;

        // Listeners are attached during construction, so client events reach this instance from
        // then on.
        registerLayerClientListeners();
    }

    private void registerLayerClientListeners() {
        layerClient.registerConnectionListener(new ChatConnectionListener() {
            @Override
            public void onConnectionConnected(LayerClient layerClient) {
                super.onConnectionConnected(layerClient);

                // Connecting does not authenticate by itself; authentication starts here only when
                // the client reports it is not authenticated, so reconnecting an authenticated
                // session skips it.
                if (shouldAuthenticate()) {
                    authenticate();
                }
            }
        });

        layerClient.registerAuthenticationListener(new ChatAuthenticationListener() {
            @Override
            public void onAuthenticationChallenge(LayerClient layerClient, String nonce) {
                super.onAuthenticationChallenge(layerClient, nonce);
                String authenticatedToken = authenticateAgainstApi(nonce);
                // A null token means the API call failed with a controlled exception, and the
                // challenge is then left unanswered.
                if (authenticatedToken != null) {
                    layerClient.answerAuthenticationChallenge(authenticatedToken);
                }
            }

            @Override
            public void onAuthenticated(LayerClient layerClient, String userId) {
                super.onAuthenticated(layerClient, userId);

                // Persists the authenticated id, which CompanyIdentityFilter reads to tell the
                // local user apart from other participants.
                chatsUserIdDataSource.setUserId(userId);
            }
        });

        layerClient.registerEventListener(new LayerChangeEventListener() {
            @Override
            public void onChangeEvent(LayerChangeEvent layerChangeEvent) {
                for (LayerChange change : layerChangeEvent.getChanges()) {
                    Timber.d("onChangeEvent: " + change.getChangeType() + " " + change.getObjectType());
                }

                // Each callback triggers its own query and mapping, so with two subscribers the
                // conversations are queried twice per event.
                if (wereConversationsUpdated(layerChangeEvent)) {
                    if (!callbacks.isEmpty()) {
                        for (ObtainChatsCallback callback : callbacks) {
                            callback.onChatsLoaded(obtainConversations());
                        }
                    }
                }
            }

            // Returns true as soon as any change concerns a conversation or an identity, so
            // participant identity updates also refresh the list; events whose changes are all of
            // other types return false.
            private boolean wereConversationsUpdated(LayerChangeEvent layerChangeEvent) {
                for (LayerChange change : layerChangeEvent.getChanges()) {
                    if (change.getObjectType().equals(LayerObject.Type.CONVERSATION) ||
                            change.getObjectType().equals(LayerObject.Type.IDENTITY)) {
                        return true;
                    }
                }

                return false;
            }
        });
    }

    /**
     * Only ApiRuntimeControlledException is caught and logged, which yields null; any other
     * exception propagates into the challenge listener.
     */
    @Nullable
    String authenticateAgainstApi(String nonce) {
        String token = null;

        try {
            AuthenticationRequestApiModel requestApiModel = new AuthenticationRequestApiModel(nonce);
            token = authenticationApi.authenticate(requestApiModel).getToken();

        } catch (ApiRuntimeControlledException e) {
            Timber.e(e, e.getMessage());

        }

        return token;
    }

    public boolean shouldConnect() {
        return !layerClient.isConnected();
    }

    public void connect() {
        layerClient.connect();
    }

    public boolean shouldAuthenticate() {
        return !isAuthenticated();
    }

    public boolean isAuthenticated() {
        return layerClient.isAuthenticated();
    }

    public void authenticate() {
        layerClient.authenticate();
    }

    /**
     * Clears the stored id first and then deauthenticates, so CompanyIdentityFilter finds no
     * stored id after logout.
     */
    public void logout() {
        chatsUserIdDataSource.clearUserId();
        layerClient.deauthenticate();
    }

    public List<ChatConversation> obtainConversations() {
        // Newest conversations first, by last message received time; the query starts at the first
        // result of that order.
        Query query = Query.builder(Conversation.class)
                .sortDescriptor(new SortDescriptor(Conversation.Property.LAST_MESSAGE_RECEIVED_AT, SortDescriptor.Order.DESCENDING))
                .offset(0L)
                .build();
        // The query runs on the calling thread and returns the objects directly, and the mapper
        // keeps them in the sorted order.
        List<Conversation> results = layerClient.executeQuery(query, Query.ResultType.OBJECTS);
        return conversationMapper.map(results);
    }

    public void subscribeToConversationsUpdates (ObtainChatsCallback callback) {
        // A null callback fails with a NullPointerException instead of entering the set.
        Preconditions.checkNotNull(callback);
        callbacks.add(callback);
    }

    public void unsubscribeFromConversationsUpdates (ObtainChatsCallback callback) {
        // Removing a callback that was never subscribed does nothing.
        callbacks.remove(callback);
    }

    @VisibleForTesting
    public Set<ObtainChatsCallback> getCallbacks() {
        // Returns the live field rather than a copy, so changes made through it affect who is
        // notified.
        return callbacks;
    }

}
