/*
 * Loads recent searches from the data source and returns them newest first, with a blocking
 * wrapper around the suspending call for non-coroutine callers.
 */
package com.zaltafen.recentsearch.domain

import com.zaltafen.base.coroutines.useCase
import kotlinx.coroutines.runBlocking

class ObtainRecentSearchesLegacyUseCase(
    private val dataSource: RecentSearchDataSource
) {

    fun obtainBlocking(): List<RecentSearchLegacy> = runBlocking {
        obtain()
    }

    suspend fun obtain(): List<RecentSearchLegacy> = useCase {
        // The sort is stable, so searches with equal dates keep their source order.
        dataSource.getRecentSearches().sortedByDescending {
            it.lastSearchDate
        }
    }
}
