/*
 * Carries a search bar's keyword, job title ids and optional location key and type.
 */
package com.zaltafen.searchform.ui.navigation

data class SearchFormBar(
    val keyword: String,
    val normalizedJobTitleIds: List<String>,
    val locationKey: String?,
    val locationType: String?
)
