/*
 * Fetches the query parameters of a search by its SearchId, running the data source call inside
 * useCase and returning Either<Throwable, QueryOffer>.
 */
package com.zaltafen.searchlisting.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.searchlisting.domain.datasource.SearchQueryParamsDataSource
import com.zaltafen.searchlisting.domain.model.QueryOffer

import kotlinx.coroutines.runBlocking

class ObtainSearchQueryParamsUseCase(
    private val searchQueryParamsDataSource: SearchQueryParamsDataSource,
) {

    suspend fun obtainSearchQueryParams(searchId: SearchId): Either<Throwable, QueryOffer> = useCase {
        searchQueryParamsDataSource.obtainSearchQueryParams(searchId)
    }

    /**
     * Blocks the calling thread until the suspend fetch completes, which lets callers that are not
     * inside a coroutine get the same Either result.
     */
    fun obtainSearchQueryParamsBlocking(searchId: SearchId): Either<Throwable, QueryOffer> = runBlocking {
        obtainSearchQueryParams(searchId)
    }

}
