/*
 * Converts an autocomplete suggestion into a job title, using its job title as label and its ids
 * as normalization ids.
 */
package com.zaltafen.search.preferences.ui_compose.mapper

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.search.preferences.domain.model.JobTitle

fun AutocompleteSuggestion.toJobTitle(): JobTitle =
  JobTitle(
    label = jobTitle,
    normalizationIds = ids
  )
