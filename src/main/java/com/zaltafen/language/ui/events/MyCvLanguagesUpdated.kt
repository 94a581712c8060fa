/*
 * Declares an Event subtype that records a language change. It turns its constructor arguments
 * into named attribute pairs.
 */
package com.zaltafen.language.ui.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.analytics.Status
import com.zaltafen.suggestions.events.SuggestionEventType

/**
 * The level, suggestion and origin arguments may be null. The suggestion type and origin are added
 * through their value fields, so a null argument gives a null attribute rather than dropping the
 * pair.
 */
class MyCvLanguagesUpdated(
    private val status: Status,
    language: String,
    level: String?,
    origin: EventOrigin? = null,
    suggestionId: String? = null,
    suggestionType: SuggestionEventType? = null
) :
    Event(
        name = "MyCv Languages Updated",
        attributes = arrayOf(
            "status" to status.id,
            "language" to language,
            "level" to level,
            "suggestion_id" to suggestionId,
            "suggestion_type" to suggestionType?.value,
            "origin" to origin?.value,
        )
    )
