/*
 * Converts an autocomplete suggestion into a job title, carrying over its title and ids.
 */
package com.zaltafen.search.preferences.ui.mapper

import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.search.preferences.domain.model.JobTitle

internal fun AutocompleteSuggestion.toJobTitle() = JobTitle(jobTitle, ids)
