/*
 * Searches a company's offers by its SDRN, optionally narrowed by a second SDRN used as a filter.
 * It returns the total result count, the mapped offers and the available profile filters. search
 * normalises the page, and sendRequest uses the Session to choose between the authenticated and
 * the anonymous RestApi endpoint. Two mappers then convert the raw offers and filters into domain
 * models.
 */
package com.zaltafen.app.company.description.datasource.impl

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.company.description.datasource.SearchCompanyOfferDataSource
import com.zaltafen.app.company.description.datasource.api.model.CompanyOffersApiModel
import com.zaltafen.app.company.description.domain.mapper.CompanyProfileFiltersMapper
import com.zaltafen.app.company.description.domain.model.CompanyOffersResult
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.base.session.Session
import com.zaltafen.searchlisting.data.mapper.OfferItemApiLegacyMapper
import kotlinx.coroutines.withContext

internal class SearchCompanyOfferDataSourceFromApi(
    private val restApi: RestApi,
    private val session: Session,
    private val offerItemApiMapper: OfferItemApiLegacyMapper,
    private val profileFiltersMapper: CompanyProfileFiltersMapper
) : SearchCompanyOfferDataSource {

    override suspend fun search(
        sdrn: CompanySDRN,
        filter: CompanySDRN?,
        page: QueryPage
    ): CompanyOffersResult {

        // QueryPage.FIRST_PAGE becomes null, so the request carries no page number for it. Any
        // other QueryPage sends its own page field.
        val restQueryPage = page.takeIf { it != QueryPage.FIRST_PAGE }
        val apiResponse = sendRequest(sdrn, filter, restQueryPage)
        val offers = offerItemApiMapper.mapOffers(apiResponse.offers)
        val filters = profileFiltersMapper.mapProfilesFilter(apiResponse.filters)
        // The count comes from the response's navigation block, not from the size of the mapped
        // offers list.
        return CompanyOffersResult(
            apiResponse.navigation.totalResults,
            offers,
            filters
        )
    }

    private suspend fun sendRequest(
        sdrn: CompanySDRN,
        filter: CompanySDRN?,
        page: QueryPage?
    ): CompanyOffersApiModel {

        // Logged-in sessions use the authenticated endpoint. Both branches send the same arguments
        // on the IO dispatcher, and the trailing !! throws NullPointerException if the chosen
        // endpoint returns null.
        return when {
            session.isLoggedIn() -> {
                withContext(DispatchersProvider.io) {
                    restApi.obtainAuthCompanyOffers(sdrn.toString(), filter?.toString(), page?.page)
                }
            }
            else -> {
                withContext(DispatchersProvider.io) {
                    restApi.obtainCompanyOffers(sdrn.toString(), filter?.toString(), page?.page)
                }
            }
        }!!
    }
}
