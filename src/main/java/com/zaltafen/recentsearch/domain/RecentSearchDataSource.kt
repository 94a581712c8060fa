package com.zaltafen.recentsearch.domain

import com.zaltafen.recentsearch.domain.model.RecentSearch

interface RecentSearchDataSource {

    suspend fun obtainRecentSearches(): List<RecentSearch>

    suspend fun delete(searchId: Long)

    /**
     * Every location key and the keyword may be null, so implementations must accept a search with
     * no keyword or place.
     */
    suspend fun saveLastSearch(lastSearchKeyword: String?, lastSearchCountryKey: String?, lastSearchProvinceKey: String?, lastSearchCityKey: String?)
}
