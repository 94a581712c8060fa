/*
 * Fetches the query parameters of one saved alert, by its SearchId, from
 * SearchQueryParamsDataSource and hands them back through useCase as an Either holding either a
 * Throwable or the QueryOffer.
 */
package com.zaltafen.searchlisting.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.searchlisting.domain.datasource.SearchQueryParamsDataSource
import com.zaltafen.searchlisting.domain.model.QueryOffer

class ObtainAlertQueryParamsUseCase(
    private val searchQueryParamsDataSource: SearchQueryParamsDataSource
) {

    suspend fun obtainAlertQueryParams(
        alertId: SearchId
    ): Either<Throwable, QueryOffer> =
        useCase {
            searchQueryParamsDataSource.obtainAlertQueryParams(alertId)
        }
}
