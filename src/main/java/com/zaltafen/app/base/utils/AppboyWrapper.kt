/*
 * Declares the Appboy operations the app uses: receiving the SDK instance, refreshing content
 * cards, and adding or removing one content-card update subscriber.
 */
package com.zaltafen.app.base.utils

import com.appboy.Appboy
import com.appboy.events.ContentCardsUpdatedEvent
import com.appboy.events.IEventSubscriber

interface AppboyWrapper {

    fun setSdkInstance(instance: Appboy)
    fun requestContentCardsRefresh()
    fun subscribeToContentCardsUpdates(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>)
    fun removeSingleSubscription(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>)
}
