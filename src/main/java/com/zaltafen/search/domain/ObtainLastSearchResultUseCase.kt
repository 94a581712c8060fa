/*
 * Fetches the last stored search result from SearchDataSource and runs that call inside the shared
 * useCase helper.
 */
package com.zaltafen.search.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.search.domain.model.SearchResult

class ObtainLastSearchResultUseCase(
    private val searchDataSource: SearchDataSource
) {
    suspend fun obtainLastSearchResult(): SearchResult? = useCase {
        searchDataSource.obtainLastSearchResult()
    }
}
