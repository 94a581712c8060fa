/*
 * Builds an analytics Event for submitted AI search feedback, sending the prompt, the response
 * list serialized into one JSON array string, the free text, then the filter pairs from
 * toProperties.
 */
package com.zaltafen.searchlisting.ui.event

import com.zaltafen.base.analytics.Event
import com.zaltafen.filters.domain.model.Filters
import org.json.JSONArray

internal data class SearchAiFeedbackSent(
    private val prompt: String,
    private val appliedFilters: Filters,
    private val responses: List<String>,
    private val responseText: String
) : Event(
    "Search AI Feedback Sent",
    extraProperties = arrayOf(
        "prompt" to prompt,
        "feedback_response" to JSONArray(responses).toString(),
        "feedback_text" to responseText,
        *appliedFilters.toProperties()
    )
)
