/*
 * Adapts three collaborators to the domain recent-search contract and holds no state of its own.
 * Remote results are turned into domain objects here, while deletes, last-search saves and the
 * legacy list pass straight through to the network or cache. The last search location combines two
 * sources: the cached province key is looked up in the province dictionary.
 */
package com.zaltafen.recentsearch.data

import com.zaltafen.base.domain.Either
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.recentsearch.data.api.RecentSearchNetworkStorage
import com.zaltafen.recentsearch.data.cache.RecentSearchLocalStorage
import com.zaltafen.recentsearch.domain.RecentSearchDataSource
import com.zaltafen.recentsearch.domain.RecentSearchLegacy
import com.zaltafen.recentsearch.domain.model.RecentSearch

/**
 * Recent searches are read from and deleted through the network; the last search and the legacy
 * recent searches are kept in the local cache. The dictionary source resolves the last province.
 */
class RecentSearchDataSourceImpl(
    private val api: RecentSearchNetworkStorage,
    private val cache: RecentSearchLocalStorage,
    private val dictionaryDataSource: DictionaryDataSource,
) : RecentSearchDataSource {

    override suspend fun obtainRecentSearches(): List<RecentSearch> {
        // Any failure while fetching or mapping yields an empty list
        val result: Either<Throwable, List<RecentSearch>> = try {
            val apiSearches = api.obtainRecentSearches().map {
                RecentSearch(
                    id = it.id,
                    title = it.title,
                    subtitle = it.subtitle ?: ""
                )
            }
            Either.Right(apiSearches)
        } catch (e: Throwable) {
            Either.Left(e)
        }
        // The Left branch yields null here, so a thrown fetch error ends as an empty list, just
        // like a server that returns no searches.
        return result.toRightValueOrNull() ?: emptyList()
    }

    override suspend fun delete(searchId: Long) {
        // There is no try here, so unlike the fetch above, any failure propagates to the caller.
        api.delete(searchId)
    }

    override suspend fun saveLastSearch(
        lastSearchKeyword: String?,
        lastSearchCountryKey: String?,
        lastSearchProvinceKey: String?,
        lastSearchCityKey: String?
    ) {
        cache.saveLastSearch(
            lastSearchKeyword,
            lastSearchCountryKey,
            lastSearchProvinceKey,
            lastSearchCityKey
        )
    }

    override suspend fun getRecentSearches(): List<RecentSearchLegacy> = cache.getRecentSearches()

    override suspend fun saveRecentSearch(recentSearch: RecentSearchLegacy) = cache.saveRecentSearch(recentSearch)

    /**
     * When nothing was cached, the province key passed to findByKey is null, and the dictionary
     * source decides what that returns.
     */
    override suspend fun obtainLastSearchLocation(): DictionaryItem =
        dictionaryDataSource.findByKey(DictionaryKeys.PROVINCE, cache.obtainLastSearch()?.provinceKey)
}
