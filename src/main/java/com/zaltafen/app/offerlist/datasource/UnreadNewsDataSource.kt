package com.zaltafen.app.offerlist.datasource

import com.appboy.events.ContentCardsUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.zaltafen.app.base.utils.AppboyWrapper

/**
 * Unread news are the content cards not yet viewed; one subscriber at a time gets their count
 * on every content cards update.
 */
class UnreadNewsDataSource(private val appboyWrapper: AppboyWrapper) {

    private var subscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null

    fun subscribeToUnreadNews(onUnreadNews: (Int) -> Unit) {
        // Drops any earlier subscriber first, so only the latest callback gets counts.
        unsubscribe()
        subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { onUnreadNews(it.unviewedCardCount) }
            .also { appboyWrapper.subscribeToContentCardsUpdates(it) }
    }

    fun unsubscribe() {
        // Calling this with nothing subscribed does nothing.
        subscriber?.let { appboyWrapper.removeSingleSubscription(it) }
        subscriber = null
    }

    /**
     * Counts arrive through the subscriber after the refresh, not from this call.
     */
    fun requestUpdate() {
        appboyWrapper.requestContentCardsRefresh()
    }
}
