/*
 * Turns a search id into a QueryOffer by calling the REST API and mapping the response. The
 * endpoint depends on the session: one for anonymous users, one for logged-in users. Only the
 * network call runs on the IO dispatcher, and mapping runs back on the caller's context.
 */
package com.zaltafen.app.deeplinktooffersearch.data

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.deeplinktooffersearch.domain.SearchQueryParamsDataSource
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.SearchId
import kotlinx.coroutines.withContext

class SearchQueryParamsDataSourceFromApi(
    private val restApi: RestApi,
    private val session: Session,
    private val searchParamsMapper: SearchParamsMapper
) : SearchQueryParamsDataSource {

    override suspend fun obtainQueryParams(id: SearchId): QueryOffer {
        // The session is read on every call, so logging in or out between calls changes the
        // endpoint.
        val response = if (!session.isLoggedIn()) {
            withContext(DispatchersProvider.io) { restApi.searchOffersBySearchId(id.id) }
        } else {
            withContext(DispatchersProvider.io) { restApi.searchUserLoggedOffersBySearchId(id.id) }
        }
        return searchParamsMapper.toQueryOffer(response)
    }
}
