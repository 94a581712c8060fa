/*
 * Holds one job-title suggestion together with its list of ids.
 */
package com.zaltafen.app.autocomplete.domain.model

data class AutocompleteSuggestion(
    val ids: List<String>,
    val jobTitle: String
)
