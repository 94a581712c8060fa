/*
 * Builds a Click analytics event for a negative AI search rating, sending the prompt followed by
 * the filter pairs from toProperties.
 */
package com.zaltafen.searchlisting.ui.event

import com.zaltafen.base.analytics.Click
import com.zaltafen.filters.domain.model.Filters

internal data class SearchAiFeedbackNegativeClicked(
    private val prompt: String,
    private val appliedFilters: Filters
) : Click(
    name = "Search AI Feedback Negative Clicked",
    extraProperties = arrayOf(
        "prompt" to prompt,
        *appliedFilters.toProperties()
    )
)
