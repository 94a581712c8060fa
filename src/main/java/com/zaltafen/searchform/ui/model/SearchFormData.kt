/*
 * Holds the search form inputs; every field defaults to empty or null.
 */
package com.zaltafen.searchform.ui.model

data class SearchFormData(
    val keyword: String = "",
    val jobTitleIds: List<String> = emptyList(),
    val locationText: String = "",
    val location: SearchFormLocationUi? = null
)
