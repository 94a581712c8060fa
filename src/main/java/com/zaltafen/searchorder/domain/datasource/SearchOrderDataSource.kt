package com.zaltafen.searchorder.domain.datasource

import com.zaltafen.searchorder.domain.model.SearchResultOrderType

/**
 * Logic to save and obtain the search order.
 */
interface SearchOrderDataSource {
    /**
     * Returns the saved order, or None when none has been saved.
     */
    suspend fun getOrder(): SearchResultOrderType

    suspend fun saveOrder(order: SearchResultOrderType)
}
