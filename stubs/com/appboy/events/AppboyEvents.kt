// Stand-in for the legacy com.appboy event API (not served; com.braze replaced it).
package com.appboy.events

class ContentCardsUpdatedEvent(val unviewedCardCount: Int = 0)

fun interface IEventSubscriber<T> {
    fun trigger(message: T)
}
