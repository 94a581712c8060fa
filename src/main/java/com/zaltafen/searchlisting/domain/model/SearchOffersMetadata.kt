/*
 * Carries active experiment names, which default to an empty list.
 */
package com.zaltafen.searchlisting.domain.model

data class SearchOffersMetadata(
    val activeExperiments: List<String> = emptyList()
)
