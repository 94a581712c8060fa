// Stand-in for the legacy com.appboy event API (not served; com.braze replaced it).
package com.appboy.events

class ContentCardsUpdatedEvent

fun interface IEventSubscriber<T> {
    fun trigger(message: T)
}
