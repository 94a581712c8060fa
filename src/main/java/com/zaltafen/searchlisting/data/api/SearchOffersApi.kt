/*
 * Fetches offer search results from the REST API in three ways: by search parameters, by a recent
 * search id, or by an alert id. Each network call runs on the IO dispatcher. For the parameter
 * search, the session state at call time selects the logged-in or the anonymous endpoint.
 */
package com.zaltafen.searchlisting.data.api

import com.fenlelia.android.monitoring.FenleliaMonitoring
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.session.Session
import com.zaltafen.search.data.api.SearchOffersRestApi
import com.zaltafen.search.data.mapper.SearchResultOrderTypeMapper
import com.zaltafen.search.data.model.OffersSearchResultApiModel
import com.zaltafen.searchlisting.data.mapper.SearchOffersApiParamsMapper
import com.zaltafen.searchlisting.data.mapper.SinceDateApiMapper
import com.zaltafen.searchlisting.domain.model.QueryOffer

import kotlinx.coroutines.withContext

class SearchOffersApi(
    private val restApi: SearchOffersRestApi,
    private val apiParamsMapper: SearchOffersApiParamsMapper,
    private val session: Session,
    private val searchResultOrderTypeMapper: SearchResultOrderTypeMapper,
    private val sinceDateApiMapper: SinceDateApiMapper,
    private val fenleliaMonitoring: FenleliaMonitoring,
) {

    suspend fun searchByParameters(
        queryOffer: QueryOffer,
        queryPage: QueryPage,
    ): OffersSearchResultApiModel {
        val params = apiParamsMapper.map(queryOffer, queryPage)
        // Only '+' and '#' are percent-encoded here; for example, "c++ #1" becomes "c%2b%2b %231",
        // and a null keyword stays null.
        val urlEncodedKeyword = queryOffer.keyword?.replace("+", "%2b")?.replace("#", "%23")
        return if (session.isLoggedIn()) withContext(DispatchersProvider.io) {
            restApi.searchOffersByParametersLoggedIn(
                params, urlEncodedKeyword
            )
        } else withContext(DispatchersProvider.io) {
            restApi.searchOffersByParametersAnonymous(
                params, urlEncodedKeyword
            )
        }
    }

    suspend fun searchByRecentSearchId(
        queryOffer: QueryOffer,
        queryPage: QueryPage,
    ): OffersSearchResultApiModel {
        return withContext(DispatchersProvider.io) {
            // queryOffer.id must be set, or the request fails with a NullPointerException before
            // it is sent. When isOnlyBold is true, the call requests the "bold" emphasis and two
            // results per page; otherwise it sends no emphasis and asks for twenty.
            val responseData = restApi.searchOffersByRecentSearchIdLoggedIn(
                recentSearchId = queryOffer.id!!.id,
                referrer = queryOffer.zonaTracy,
                emph = if (queryOffer.isOnlyBold) "bold" else null,
                page = queryPage.page,
                maxResults = if (queryOffer.isOnlyBold) 2 else 20,
                order = searchResultOrderTypeMapper.toApiValue(queryOffer.order),
                sinceDate = sinceDateApiMapper.toApiValue(queryOffer.selectedSinceDate)
            )

            // If the response has no idSearch, the requested recent search id is copied in, so
            // callers always get an id back.
            if (queryOffer.id != null && responseData.idSearch == null) responseData.copy(
                idSearch = queryOffer.id!!.id
            ) else responseData
        }
    }

    /**
     * This always uses the logged-in endpoint, with no session check, unlike searchByParameters.
     */
    suspend fun searchByAlertId(alertId: Long): OffersSearchResultApiModel = withContext(DispatchersProvider.io) {
        restApi.getSearchParametersByAlertIdLoggedIn(alertId, emptyMap(), false)
    }
}
