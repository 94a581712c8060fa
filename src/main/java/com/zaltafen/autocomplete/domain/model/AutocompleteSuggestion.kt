/*
 * Pairs a job title with the list of ids attached to it.
 */
package com.zaltafen.autocomplete.domain.model

data class AutocompleteSuggestion(val ids: List<String>, val jobTitle: String)
