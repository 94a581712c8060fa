/*
 * Describes one location entry with a required key and label, while id, value, dictionary item,
 * province and country may be null.
 */
package com.zaltafen.search.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class SearchResultLocationValue(
    val id: Int?,
    val value: String?,
    val key: String,
    val label: String,
    val item: DictionaryItem?,
    val province: SearchResultLocationValueInfo? = null,
    val country: SearchResultLocationValueInfo? = null
)
