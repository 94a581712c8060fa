/*
 * Background job that loads the chat conversations once and then keeps the subscriber informed of
 * changes. subscribe stores the callback and queues this job on the JobManager. When the job runs,
 * doRun reads the conversations, posts them to the callback through sendCallback, and then
 * registers the same callback with the data source for updates. unsubscribe removes the
 * registration using whichever callback was last stored, so it relies on an earlier subscribe.
 */
package com.zaltafen.app.chatlist.domain.usecase;

import com.zaltafen.app.base.chat.bean.ChatConversation;
import com.zaltafen.app.base.chat.datasource.ChatsDataSource;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.chatlist.domain.callback.ObtainChatsCallback;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import java.util.List;

import javax.inject.Inject;

public class ObtainChatsJob extends UseCaseJob {

    private final ChatsDataSource chatsDataSource;

    private ObtainChatsCallback callback;

    @Inject
    protected ObtainChatsJob(JobManager jobManager, MainThread mainThread, DomainErrorHandler domainErrorHandler, ChatsDataSource chatsDataSource) {
        // Params(2) gives this job a priority of 2 in the job queue.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.chatsDataSource = chatsDataSource;
    }

    public void subscribe(ObtainChatsCallback callback) {
        this.callback = callback;
        jobManager.addJob(this);
    }

    public void unsubscribe() {
        chatsDataSource.unsubscribeFromConversationsUpdates(callback);
    }

    @Override
    public void doRun() throws Throwable {
        List<ChatConversation> chats = chatsDataSource.getConversations();
        notifyComplete(chats);
        // The updates registration comes after the initial list has been posted. It passes the
        // stored callback even when that callback is null.
        chatsDataSource.subscribeToConversationsUpdates( callback);
    }

    private void notifyComplete(final List<ChatConversation> chats) {
        // A null callback skips the initial delivery.
        if (callback != null) {
            sendCallback(new Runnable() {
                @Override
                public void run() {
                    callback.onChatsLoaded(chats);
                }
            });
        }
    }
}
