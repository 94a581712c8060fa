/*
 * Holds one stored search with optional id, keyword, province and category; lastSearchDate orders
 * the recent list.
 */
package com.zaltafen.app.search.recent.domain

import com.zaltafen.feature.dictionary.domain.DictionaryItem
import com.zaltafen.feature.search.domain.SearchId
import java.time.Instant

data class RecentSearch(
    val id: SearchId?,
    val keyword: String?,
    val provinceItem: DictionaryItem?,
    val categoryItem: DictionaryItem?,
    val lastSearchDate: Instant
)
