/*
 * Analytics event recording that a modal was shown, sending its name and the origin's string
 * value.
 */
package com.zaltafen.suggestions.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin

data class ModalViewed(val modalName: String, val origin: EventOrigin) : Event(
    name = "Modal Viewed",
    "modal_name" to modalName,
    "modal_viewed_origin" to origin.value
)
