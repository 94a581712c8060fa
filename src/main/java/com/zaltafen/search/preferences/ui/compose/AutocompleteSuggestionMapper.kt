/*
 * Converts an autocomplete suggestion into a job title, keeping its label and normalization ids.
 */
package com.zaltafen.search.preferences.ui.compose

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.search.preferences.domain.model.JobTitle

fun AutocompleteSuggestion.toJobTitle(): JobTitle = JobTitle(
    label = jobTitle,
    normalizationIds = ids
)
