/*
 * Pairs a job title label with its list of normalizationIds strings.
 */
package com.zaltafen.search.preferences.domain.model

data class JobTitle(
    val label: String,
    val normalizationIds: List<String>
)
