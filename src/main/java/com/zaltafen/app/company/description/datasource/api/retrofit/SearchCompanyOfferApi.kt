/*
 * Searches the offers of a single company. search builds a query map from the company id and page,
 * and sendRequest chooses the logged-in or anonymous endpoint from the session. The chosen call
 * runs on the IO dispatcher.
 */
package com.zaltafen.app.company.description.datasource.api.retrofit

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.company.description.domain.model.CompanyId
import com.zaltafen.app.search.datasource.api.model.OffersSearchResultApiModel
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.QueryPage
import kotlinx.coroutines.withContext

class SearchCompanyOfferApi(
	private val restApi: RestApi,
	private val session: Session
) {

	suspend fun search(
		id: CompanyId,
		page: QueryPage
	): OffersSearchResultApiModel =
		createQueryMap(
			id = id,
			page = page
		).sendRequest()

	/**
	 * The session is checked on every call, so logging in between searches switches the endpoint
	 * used; both endpoints receive null as their second argument.
	 */
	private suspend fun Map<String, String>.sendRequest(): OffersSearchResultApiModel =
		if (session.isLoggedIn()) {
			withContext(context = DispatchersProvider.io) {
				restApi.searchUserLoggedOffers(this@sendRequest, null)
			}
		} else {
			withContext(context = DispatchersProvider.io) {
				restApi.searchOffers(this@sendRequest, null)
			}
		}

	private fun createQueryMap(
		id: CompanyId,
		page: QueryPage
	): Map<String, String> = hashMapOf<String, String>().apply {
		put("device", "movil")
		put("employerId", id.code)
		// The first page sends no page key, and any other page is sent as its toString() text.
		if (page != QueryPage.FIRST_PAGE) put("page", page.toString())
		put("zonaTracy", OfferReferer.Company.zone)
	}

	companion object
}
