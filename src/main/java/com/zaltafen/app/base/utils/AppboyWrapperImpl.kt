/*
 * Holds Appboy calls until the SDK instance arrives. setSdkInstance completes a deferred, and each
 * other method launches a main-scope coroutine that awaits it before calling Appboy, so earlier
 * calls run once the instance is set.
 */
package com.zaltafen.app.base.utils

import com.appboy.Appboy
import com.appboy.events.ContentCardsUpdatedEvent
import com.appboy.events.IEventSubscriber

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AppboyWrapperImpl : AppboyWrapper {

    private val scope = MainScope()
    // Calls wait here until the SDK instance has been provided
    private val appboy = CompletableDeferred<Appboy>()

    override fun setSdkInstance(instance: Appboy) {
        // complete returns false and ignores the value on any later call, so the first instance
        // supplied stays in use.
        appboy.complete(instance)
    }

    override fun requestContentCardsRefresh() {
        scope.launch { appboy.await().requestContentCardsRefresh(false) }
    }

    /**
     * .let { } discards the launched Job, so this expression-bodied override returns Unit as the
     * interface declares.
     */
    override fun subscribeToContentCardsUpdates(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>) =
        scope.launch { appboy.await().subscribeToContentCardsUpdates(subscriber) }.let { }

    override fun removeSingleSubscription(subscriber: IEventSubscriber<ContentCardsUpdatedEvent>) =
        scope.launch {
            appboy.await().removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java)
        }.let {  }
}
