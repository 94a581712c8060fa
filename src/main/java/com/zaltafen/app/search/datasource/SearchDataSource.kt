/*
 * Defines offer search as a suspending call. A default blocking wrapper runs that call inside
 * runBlocking for callers that are not in a coroutine.
 */
package com.zaltafen.app.search.datasource

import com.zaltafen.app.search.domain.model.SearchOffersResult
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.QueryPage
import com.zaltafen.feature.search.domain.SearchOrigin

import kotlinx.coroutines.runBlocking

interface SearchDataSource {
    /**
     * Blocks the calling thread until search returns, and any exception from search propagates to
     * the caller.
     */
    fun searchBlocking(queryOffer: QueryOffer, queryPage: QueryPage, searchOrigin: SearchOrigin): SearchOffersResult =
        runBlocking {
            search(queryOffer, queryPage, searchOrigin)
        }

    suspend fun search(query: QueryOffer, queryPage: QueryPage, searchOrigin: SearchOrigin): SearchOffersResult
}
