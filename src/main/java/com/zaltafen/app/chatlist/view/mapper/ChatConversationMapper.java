/*
 * Converts domain chat conversations into view models for the chat list. The list overload maps
 * each item through the single-item overload, which copies fields through the view-model builder
 * and derives two of them. The date is formatted with the injected DateFormat. The last-message
 * text is prefixed with its author when one exists, and each conversation reports to
 * AnswersWrapper whether its author was null.
 */
package com.zaltafen.app.chatlist.view.mapper;

import android.support.annotation.NonNull;

import com.zaltafen.app.base.chat.bean.ChatConversation;
import com.zaltafen.app.base.utils.AnswersWrapper;
import com.zaltafen.app.chatlist.view.bean.ChatConversationViewModel;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ChatConversationMapper {
    private final DateFormat dateFormat;
    private final AnswersWrapper answersWrapper;

    @Inject
    public ChatConversationMapper(DateFormat dateFormat, AnswersWrapper answersWrapper) {
        this.dateFormat = dateFormat;
        this.answersWrapper = answersWrapper;
    }

    /**
     * Returns a new list in input order; an empty input yields an empty list. One analytics call
     * happens per element, because each mapping reports the author check.
     */
    public List<ChatConversationViewModel> toViewModel(List<ChatConversation> domainModels) {
        List<ChatConversationViewModel> viewModels = new ArrayList<ChatConversationViewModel>();
        for (ChatConversation domainModel : domainModels) {
            viewModels.add(toViewModel(domainModel));
        }
        return viewModels;
    }

    public ChatConversationViewModel toViewModel(ChatConversation domain) {
        return ChatConversationViewModel.Builder.builder()
                .setUri(domain.getUri())
                .setOfferTitle(domain.getOfferTitle())
                .setCompany(domain.getCompany())
                .setLastMessageDate(toFormattedDate(domain.getLastMessageDate()))
                .setLastMessageText(toLastMessageText(domain))
                .setUnreadMessages(domain.getUnreadMessages())
                .setLogoUrl(domain.getLogoUrl())
                .build();
    }

    @NonNull
    private String toLastMessageText(ChatConversation domain) {
        // getLastMessage() is dereferenced twice, so a conversation whose last message is null
        // throws NullPointerException here.
        String authorName = domain.getLastMessage().getAuthor();
        String lastMessageText = domain.getLastMessage().getText();

        // A null author leaves the text bare. For example, author "X" with text "hello" becomes
        // "X: hello", while a null author gives just "hello".
        if (authorName == null) {
            answersWrapper.trackChatAuthorNull();
        } else {
            answersWrapper.trackChatAuthorNotNull();
            lastMessageText = authorName + ": " + lastMessageText;
        }

        return lastMessageText;
    }

    private String toFormattedDate(Date date) {
        // A missing date is replaced by the current time, so such a row shows the moment it was
        // mapped.
        return date == null ? dateFormat.format(new Date()) : dateFormat.format(date);
    }

}
