/*
 * Turns an application's search parameters into a search listing launch. The query and normalized
 * ids become the keyword and autocomplete ids. Optional province, city, teleworking and study keys
 * become filters, and an optional salary becomes a salary filter. The listing's result is ignored.
 */
package com.zaltafen.app.navigation

import android.content.ComponentCallbacks
import com.zaltafen.applications.domain.offer.ApplicationOfferDetailSalaryPeriod
import com.zaltafen.applications.domain.offer.ApplicationSearchOffersParams
import com.zaltafen.applications.ui.navigation.ApplicationSearchOffersNavigationDelegate
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.navigation.FilterParam
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import com.zaltafen.filters.ui.navigation.SalaryFilterParam
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchlisting.ui.navigation.SearchListingContract

class ApplicationSearchOffersNavigationDelegateImpl(
    componentCallbacks: ComponentCallbacks,
    searchListingContract: SearchListingContract
) : ApplicationSearchOffersNavigationDelegate {

    private val searchLauncher = componentCallbacks.registerForActivityResult(searchListingContract) { }

    override fun navigateToSearch(params: ApplicationSearchOffersParams) {
        val parameters = mapSearchQueryToParams(params)
        searchLauncher.launch(parameters)
    }

    private fun mapSearchQueryToParams(params: ApplicationSearchOffersParams): SearchListingParams.ByParameters {
        return SearchListingParams.ByParameters(
            filters = FiltersNavigationParams(
                keyword = params.query,
                autocompleteJobTitleIds = params.normalizedIds,
                filters = mapSearchParamsToFilters(params),
                salary = params.salary?.let {
                    // The salary filter is built only when params.salary is non-null. The amount
                    // is kept as it is and the period maps one-to-one, so for example Month
                    // becomes SalaryRangeKey.MONTH.
                    SalaryFilterParam(
                        value = it.amount,
                        range = when (it.period) {
                            ApplicationOfferDetailSalaryPeriod.Year -> SalaryRangeKey.YEAR
                            ApplicationOfferDetailSalaryPeriod.Month -> SalaryRangeKey.MONTH
                            ApplicationOfferDetailSalaryPeriod.Hour -> SalaryRangeKey.HOUR
                        }
                    )
                },
                sinceDate = SinceDateFilter.AllResults
            ),
            referrer = params.referer.zone
        )
    }

    private fun mapSearchParamsToFilters(params: ApplicationSearchOffersParams): List<FilterParam> {
        // Each present key becomes a single-value filter and absent keys are dropped, keeping the
        // order province, city, teleworking, study. For example, setting only cityKey yields one
        // City filter, and setting none yields an empty list.
        return listOfNotNull(
            params.provinceKey?.let { FilterParam(FilterType.Province, values = listOf(it)) },
            params.cityKey?.let { FilterParam(FilterType.City, values = listOf(it)) },
            params.teleworkingKey?.let { FilterParam(FilterType.Teleworking, values = listOf(it)) },
            params.studiesKey?.let { FilterParam(FilterType.Study, values = listOf(it)) },
        )
    }
}
