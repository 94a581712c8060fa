/*
 * Builds the "Match Languages Add Clicked" event, sending the chosen dictionary item's value as
 * "language" together with the origin's value.
 */
package com.zaltafen.offer.ui.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.dictionary.domain.DictionaryItem

internal class MatchLanguagesAddClicked(
    language: DictionaryItem,
    origin: EventOrigin
) : Event(
    name = "Match Languages Add Clicked",
    properties = arrayOf(
        "language" to language.value,
        "origin" to origin.value
    )
)
