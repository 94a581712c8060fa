/*
 * Returns the newest stored recent searches, newest first, with a blocking wrapper for callers
 * outside coroutines.
 */
package com.zaltafen.app.search.recent.domain

import com.zaltafen.base.coroutines.useCase
import kotlinx.coroutines.runBlocking

class ObtainRecentSearchesUseCase(private val dataSource: RecentSearchDataSource) {

    suspend fun obtain(): List<RecentSearch> = useCase {
        // Sorting runs before take, so the five latest are kept: with seven stored, the two oldest
        // are dropped.
        dataSource.getRecentSearches()
            .sortedByDescending { it.lastSearchDate }
            .take(MAX_RECENT_SEARCHES)
    }

    fun obtainBlocking(): List<RecentSearch> = runBlocking { obtain() }

    private companion object {
        const val MAX_RECENT_SEARCHES = 5
    }

}
