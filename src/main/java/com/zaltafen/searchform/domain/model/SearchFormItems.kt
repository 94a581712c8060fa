/*
 * Immutable bundle of the data a search form starts from: provinces, recent searches and default
 * selections, each defaulting to empty or null.
 */
package com.zaltafen.searchform.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.recentsearch.domain.model.RecentSearch
import com.zaltafen.search.domain.model.SearchResultLocation

/**
 * Provinces and defaultProvince are private, so callers cannot read them directly, yet they still
 * take part in equals, hashCode, copy and toString.
 */
data class SearchFormItems(
    private val provinces: List<DictionaryItem> = emptyList(),
    val recentSearches: List<RecentSearch> = emptyList(),
    private val defaultProvince: DictionaryItem? = null,
    val defaultLocation: SearchResultLocation? = null
)
