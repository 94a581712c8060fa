/*
 * Builds a RecentSearch from a query and its search result, stamps it with the clock's current
 * instant and saves it.
 */
package com.zaltafen.app.search.recent.domain

import com.zaltafen.app.base.utils.Clock
import com.zaltafen.app.search.domain.model.SearchOffersResult
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.feature.search.domain.QueryOffer
import kotlinx.coroutines.runBlocking

class SaveRecentSearchUseCase(
    private val recentSearchDataSource: RecentSearchDataSource,
    private val clock: Clock
) {

    suspend fun save(
        offer: QueryOffer,
        result: SearchOffersResult
    ) = useCase {
        // The id comes from the search result, while the keyword and filters come from the query.
        val search = RecentSearch(
            id = result.idSearch,
            keyword = offer.keyword,
            provinceItem = offer.provinceItem,
            categoryItem = offer.categoryItem,
            lastSearchDate = clock.nowInstant()
        )
        recentSearchDataSource.saveRecentSearch(search)
    }

    fun saveBlocking(
        query: QueryOffer,
        searchResult: SearchOffersResult
    ) {
        // Blocks the calling thread until saving finishes.
        runBlocking { save(query, searchResult) }
    }

}
