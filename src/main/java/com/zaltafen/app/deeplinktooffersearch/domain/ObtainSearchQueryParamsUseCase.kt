/*
 * Domain entry point that resolves a SearchId to its QueryOffer by running the data-source lookup
 * inside the shared useCase helper.
 */
package com.zaltafen.app.deeplinktooffersearch.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.SearchId

class ObtainSearchQueryParamsUseCase(private val searchQueryParamsDataSource: SearchQueryParamsDataSource) {
    suspend fun obtainSearchQueryParams(id: SearchId): QueryOffer = useCase {
        searchQueryParamsDataSource.obtainQueryParams(id)
    }
}
