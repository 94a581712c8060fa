/*
 * Contract that resolves a SearchId into its QueryOffer, suspending so implementations may do I/O.
 */
package com.zaltafen.app.deeplinktooffersearch.domain

import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.SearchId

interface SearchQueryParamsDataSource {
    suspend fun obtainQueryParams(id: SearchId): QueryOffer
}
