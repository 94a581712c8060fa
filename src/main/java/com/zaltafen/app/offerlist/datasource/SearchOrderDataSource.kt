/*
 * Reads and saves a search result order through suspending calls.
 */
package com.zaltafen.app.offerlist.datasource

import com.zaltafen.feature.search.domain.SearchResultOrderType
import kotlinx.coroutines.runBlocking

interface SearchOrderDataSource {

    suspend fun getOrder(): SearchResultOrderType

    /**
     * Blocks the calling thread until the suspending getOrder returns.
     */
    fun getOrderBlocking(): SearchResultOrderType = runBlocking { getOrder() }

    suspend fun saveOrder(searchOrderType: SearchResultOrderType)
}
