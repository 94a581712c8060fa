/*
 * Carries active experiment names, defaulting to an empty list when omitted.
 */
package com.zaltafen.search.domain.model

data class SearchResultMetadata(
    val activeExperiments: List<String> = listOf()
)
