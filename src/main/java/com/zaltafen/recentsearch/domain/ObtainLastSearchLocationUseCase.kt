/*
 * Fetches the last search location from the recent-search data source, as a suspending call plus a
 * blocking wrapper for callers outside coroutines.
 */
package com.zaltafen.recentsearch.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.dictionary.domain.DictionaryItem
import kotlinx.coroutines.runBlocking

class ObtainLastSearchLocationUseCase(
    private val recentSearchDataSource: RecentSearchDataSource
) {

    /**
     * Blocks the calling thread until the suspending read finishes.
     */
    fun obtainLastSearchLocationBlocking(): DictionaryItem = runBlocking {
        obtainLastSearchLocation()
    }

    suspend fun obtainLastSearchLocation(): DictionaryItem = useCase {
        recentSearchDataSource.obtainLastSearchLocation()
    }
}
