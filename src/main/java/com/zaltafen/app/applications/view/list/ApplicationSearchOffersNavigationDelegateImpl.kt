/*
 * Turns application search parameters into a search listing launch. navigateToSearch maps the
 * params to by-parameters SearchListingParams and then starts the search through a launcher that
 * is registered on the supplied component when this object is built. Salary, location, teleworking
 * and study values become filter params.
 */
package com.zaltafen.app.applications.view.list

import android.content.ComponentCallbacks
import androidx.activity.result.ActivityResultLauncher
import com.zaltafen.app.searchlisting.view.navigation.SearchListingContract
import com.zaltafen.applications.domain.offer.ApplicationOfferDetailSalaryPeriod
import com.zaltafen.applications.domain.offer.ApplicationSearchOffersParams
import com.zaltafen.applications.ui.navigation.ApplicationSearchOffersNavigationDelegate
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.navigation.FacetsNavigationParams
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.SalaryFilterParam
import com.zaltafen.searchlisting.ui.model.SearchListingParams

class ApplicationSearchOffersNavigationDelegateImpl(
    componentCallbacks: ComponentCallbacks,
    searchListingContract: SearchListingContract
) : ApplicationSearchOffersNavigationDelegate {

    // The search result is ignored
    private val searchLauncher: ActivityResultLauncher<SearchListingParams> = componentCallbacks.registerForActivityResult(
        contract = searchListingContract,
        callback = { }
    )

    override fun navigateToSearch(params: ApplicationSearchOffersParams) {
        val searchParams = mapSearchQueryToParams(params)
        searchLauncher.launch(searchParams)
    }

    /**
     * A missing salary leaves salary null instead of adding an empty filter, and referer carries
     * only the zone of params.referer.
     */
    private fun mapSearchQueryToParams(params: ApplicationSearchOffersParams): SearchListingParams.ByParameters =
        SearchListingParams.ByParameters(
            facetsParams = FacetsNavigationParams(
                query = params.query,
                normalizedIds = params.normalizedIds,
                filters = mapSearchParamsToFilters(params),
                salary = params.salary?.let {
                    SalaryFilterParam(
                        cash = it.amount,
                        period = when (it.period) {
                            ApplicationOfferDetailSalaryPeriod.Year -> SalaryRangeKey.YEAR
                            ApplicationOfferDetailSalaryPeriod.Month -> SalaryRangeKey.MONTH
                            ApplicationOfferDetailSalaryPeriod.Hour -> SalaryRangeKey.HOUR
                        }
                    )
                },
                sinceDate = SinceDateFilter.AllResults
            ),
            referer = params.referer.zone
        )

    /**
     * Each non-null key becomes a one-key filter, and null keys are dropped. Order is province,
     * city, teleworking, study; with only cityKey and studiesKey set, the result is City then
     * Study. With all four null, the list is empty.
     */
    private fun mapSearchParamsToFilters(params: ApplicationSearchOffersParams): List<FilterParam> = listOfNotNull(
        params.provinceKey?.let { FilterParam(type = FilterType.Province, facetKeys = listOf(it)) },
        params.cityKey?.let { FilterParam(type = FilterType.City, facetKeys = listOf(it)) },
        params.teleworkingKey?.let { FilterParam(type = FilterType.Teleworking, facetKeys = listOf(it)) },
        params.studiesKey?.let { FilterParam(type = FilterType.Study, facetKeys = listOf(it)) },
    )
}
