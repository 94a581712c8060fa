package com.zaltafen.searchlisting.domain.datasource

import com.zaltafen.base.domain.Either
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.searchlisting.domain.model.QueryOffer

interface SearchQueryParamsDataSource {
    /**
     * Looks up the query of an alert by its id. A failure comes back as the Left side instead of
     * being thrown.
     */
    suspend fun obtainAlertQueryParams(alertId: SearchId): Either<Throwable, QueryOffer>

    // Looks up the query of a saved search by its id, with failures on the Left side.
    suspend fun obtainSearchQueryParams(searchId: SearchId): Either<Throwable, QueryOffer>
}
