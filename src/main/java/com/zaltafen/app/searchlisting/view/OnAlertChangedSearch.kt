/*
 * Restarts the legacy search listing from an edited alert. The alert's job title, ids and filters
 * replace the current ones, while the existing since-date and order carry over, and the referer is
 * always the new-search zone.
 */
package com.zaltafen.app.searchlisting.view

import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.searchlisting.ui.model.SearchListingParams

internal fun SearchListingLegacyPresenter.onAlertChangedSearch(alertParams: CreateAlertByJobListingParams) {
    val jobTitle = alertParams.jobTitle
    val jobTitleIds = alertParams.jobTitleIds
    val filters = alertParams.filters
        .mapKeys { (key, _) -> filtersNavigationMapper.mapFilterTypeToKey(key) }
    val sinceDate = searchParams.sinceDate
    val order = searchParams.order
    val legacySearchParams = SearchListingParams.ByParametersLegacy(
        jobTitle = jobTitle,
        jobTitleIds = jobTitleIds,
        filters = filters,
        sinceDate = sinceDate,
        order = order,
        referer = OfferReferer.SearchNew.zone
    )
    // queryOffer is replaced first, and then onInit is called.
    queryOffer = buildQueryOffer(legacySearchParams)
    onInit()
}
