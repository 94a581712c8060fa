/*
 * Picks out the participant of a conversation who is not the stored chat user, reading that user
 * id from ChatsUserIdDataSource on each check.
 */
package com.zaltafen.app.base.chat;

import android.support.annotation.Nullable;

import com.zaltafen.app.base.chat.datasource.ChatsUserIdDataSource;
import com.layer.sdk.messaging.Conversation;
import com.layer.sdk.messaging.Identity;

import java.util.Iterator;

import javax.inject.Inject;

public class CompanyIdentityFilter {
    private final ChatsUserIdDataSource userIdDataSource;

    @Inject
    CompanyIdentityFilter(ChatsUserIdDataSource userIdDataSource) {
        this.userIdDataSource = userIdDataSource;
    }

    /**
     * Returns the first participant, in the order the participant collection iterates, whose id
     * differs from the stored one, or null when there is no such participant. With no stored id,
     * every participant qualifies and the first is returned. Example: participants u1 (stored) and
     * c7 yield c7.
     */
    @Nullable
    public Identity getCompanyIdentity(Conversation apiConversation) {
        Identity companyIdentity = null;
        Iterator<Identity> participantsIterator = apiConversation.getParticipants().iterator();
        while (participantsIterator.hasNext()) {
            Identity participantIdentity = participantsIterator.next();
            if (isCompanyUserId(participantIdentity.getUserId())) {
                companyIdentity = participantIdentity;
                break;
            }
        }

        return companyIdentity;
    }

    private boolean isCompanyUserId(String userId) {
        return !isCandidateUserId(userId);
    }

    private boolean isCandidateUserId(String userId) {
        // A missing stored id counts as no match instead of throwing.
        return userIdDataSource.getUserId() == null ? false : (userIdDataSource.getUserId().equals(userId));
    }


}
