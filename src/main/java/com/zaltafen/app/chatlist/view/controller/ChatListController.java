/*
 * Drives the chat list screen, choosing which of three states the View shows: a login prompt, an
 * empty-chats message, or the conversation list. On resume it checks the session; a logged-in user
 * starts a chats subscription whose callback toggles the empty case and list and feeds mapped view
 * models to the View. On pause the subscription is dropped. setView must be called before onResume
 * or onLoginButtonClicked, since both dereference view.
 */
package com.zaltafen.app.chatlist.view.controller;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.chat.bean.ChatConversation;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.chatlist.domain.callback.ObtainChatsCallback;
import com.zaltafen.app.chatlist.domain.usecase.ObtainChatsJob;
import com.zaltafen.app.chatlist.view.bean.ChatConversationViewModel;
import com.zaltafen.app.chatlist.view.mapper.ChatConversationMapper;

import java.util.List;

import javax.inject.Inject;

public class ChatListController {

    private final Session session;
    private final AnalyticsEventsUtil analytics;
    private final ObtainChatsJob obtainChats;
    private final ChatConversationMapper mapper;
    /**
     * Not final and null until setView; nothing here clears it.
     */
    private View view;

    @Inject
    public ChatListController(Session session, AnalyticsEventsUtil analytics, ObtainChatsJob obtainChats, ChatConversationMapper mapper) {
        this.session = session;
        this.analytics = analytics;
        this.obtainChats = obtainChats;
        this.mapper = mapper;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Each resume rebuilds the screen state and, when logged in, subscribes again, so it pairs
     * with onPause's unsubscribe.
     */
    public void onResume() {
        updateScreenContent();
    }

    public void onPause() {
        obtainChats.unsubscribe();
    }

    /**
     * Each branch sets all the visibility flags it owns. Logged out hides the chats list and empty
     * case too, so no state left from a previous logged-in resume remains visible.
     */
    private void updateScreenContent() {
        if (session.isLoggedIn()) {
            view.hideLoginZeroCase();
            view.hideZeroChatsCase();

            // The callback captures the view field, so results delivered after a later setView
            // reach the new view.
            obtainChats.subscribe(new ObtainChatsCallback() {
                @Override
                public void onChatsLoaded(List<ChatConversation> conversations) {
                    // An empty list shows the zero-chats message instead of an empty list; the
                    // mapper is only called for non-empty results.
                    if (conversations.isEmpty()) {
                        view.showZeroChatsCase();
                        view.hideChatsList();
                    } else {
                        view.hideZeroChatsCase();
                        view.showChatsList();
                        view.updateConversationsListContent(mapper.toViewModel(conversations));
                    }
                }
            });
        } else {
            view.showLoginZeroCase();
            view.hideZeroChatsCase();
            view.hideChatsList();
        }
    }

    /**
     * Records the analytics event before navigating.
     */
    public void onLoginButtonClicked() {
        analytics.trackChatLogin();
        view.openLoginScreen();
    }

    public interface View {

        void showZeroChatsCase();

        void hideZeroChatsCase();

        void showLoginZeroCase();

        void hideLoginZeroCase();

        void updateConversationsListContent(List<ChatConversationViewModel> viewModels);

        void openLoginScreen();

        void showChatsList();

        void hideChatsList();
    }

}
