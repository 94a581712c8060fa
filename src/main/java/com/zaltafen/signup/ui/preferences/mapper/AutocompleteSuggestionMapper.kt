/*
 * Maps an autocomplete suggestion to a JobTitle: its jobTitle becomes the label and its ids become
 * the normalizationIds.
 */
package com.zaltafen.signup.ui.preferences.mapper

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.search.preferences.domain.model.JobTitle

fun AutocompleteSuggestion.toJobTitle() = JobTitle(
    label = this.jobTitle,
    normalizationIds = this.ids
)
