/*
 * Pairs a job title's display label with its list of normalizationIds.
 */
package com.zaltafen.search.preferences.ui.model

data class JobTitleUiModel(
    val label: String,
    val normalizationIds: List<String>
)
