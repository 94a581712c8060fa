/*
 * Persists the chosen search result order by handing it unchanged to the data source's saveOrder,
 * run inside the useCase wrapper.
 */
package com.zaltafen.searchorder.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.searchorder.domain.datasource.SearchOrderDataSource
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

class SaveSearchOrderUseCase(
    private val searchOrderDataSource: SearchOrderDataSource,
) {

    suspend fun saveSearchOrderValue(order: SearchResultOrderType): Unit = useCase {
        searchOrderDataSource.saveOrder(order)
    }
}
