/*
 * Declares storage operations for recent searches, legacy records and the last search location.
 */
package com.zaltafen.recentsearch.domain

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.recentsearch.domain.model.RecentSearch

interface RecentSearchDataSource {

    suspend fun obtainRecentSearches(): List<RecentSearch>

    suspend fun delete(searchId: Long)

    /**
     * lastSearchProvinceKey has no default, so callers must always pass it; skipping the country
     * key then needs named arguments.
     */
    suspend fun saveLastSearch(lastSearchKeyword: String?, lastSearchCountryKey: String? = null, lastSearchProvinceKey: String?, lastSearchCityKey: String? = null)

    suspend fun getRecentSearches(): List<RecentSearchLegacy>

    suspend fun saveRecentSearch(recentSearch: RecentSearchLegacy)

    suspend fun obtainLastSearchLocation(): DictionaryItem
}
