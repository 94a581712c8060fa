/*
 * Returns the first suggestion whose job title matches, ignoring case, or null when none matches.
 */
package com.zaltafen.experience.ui

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion

fun List<AutocompleteSuggestion>.firstWithJobTitle(jobTitle: String): AutocompleteSuggestion? {
    return this.firstOrNull { it.jobTitle.equals(jobTitle, true) }
}
