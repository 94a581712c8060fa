/*
 * One search request: dictionary, match text, optional parent filter and result cap.
 */
package com.zaltafen.dictionary.domain

data class DictionaryFilters(
    val dictionaryId: DictionaryKeys,
    val searchTerm: String,
    val parentFilter: Int? = null,
    val maxResults: Int? = null,
    val showAllItemsOnBlankTerm: Boolean = false
)
