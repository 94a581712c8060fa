/*
 * Puts a suggestion for defaultValue with no ids first, unless a job title already equals it
 * ignoring case.
 */
package com.zaltafen.autocomplete.domain.model

fun List<AutocompleteSuggestion>.withDefault(defaultValue: String): List<AutocompleteSuggestion> {
    return if (this.map { it.jobTitle }.any { it.equals(defaultValue, ignoreCase = true) }) {
        this
    } else {
        listOf(AutocompleteSuggestion(emptyList(), defaultValue)) + this
    }
}
