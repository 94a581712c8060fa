/*
 * Defines the analytics event "Ad Favourited", built with an empty array.
 */
package com.zaltafen.favourite.domain.events

import com.zaltafen.base.analytics.Event

class AdFavorited : Event(EVENT_NAME, emptyArray()) {

    companion object {
        private const val EVENT_NAME = "Ad Favourited"
    }
}
