/*
 * Saves a search result order by passing it to SearchOrderDataSource.saveOrder inside the useCase
 * block.
 */
package com.zaltafen.app.offerlist.domain.usecase

import com.zaltafen.app.offerlist.datasource.SearchOrderDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.feature.search.domain.SearchResultOrderType

class SaveSearchOrderUseCase(private val searchOrderDataSource: SearchOrderDataSource) {

    suspend fun saveSearchOrderValue(searchOrderType: SearchResultOrderType) = useCase {
        searchOrderDataSource.saveOrder(searchOrderType)
    }
}
