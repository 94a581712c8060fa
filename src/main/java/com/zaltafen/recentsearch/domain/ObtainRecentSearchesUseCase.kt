/*
 * Loads the recent searches for display, with a suspending call and a blocking wrapper around it.
 */
package com.zaltafen.recentsearch.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import kotlinx.coroutines.runBlocking

class ObtainRecentSearchesUseCase(private val dataSource: RecentSearchDataSource) {

    suspend fun obtain() = useCase {
        try {
            // take(5) keeps the first five in source order, so a list of three stays three; any
            // thrown error ends as an empty list.
            Either.Right(dataSource.obtainRecentSearches().take(5))
        } catch (e: Throwable) {
            Either.Left(e)
        }.toRightValueOrNull() ?: listOf()
    }

    // Blocks the calling thread until the searches are loaded.
    fun obtainBlocking() = runBlocking { obtain() }
}
