/*
 * Declares the navigation the search listing screen needs. It combines the generic, offer-list and
 * alert-listing navigation contracts with home, filters and sort-order destinations.
 */
package com.zaltafen.searchlisting.ui.navigation

import com.zaltafen.alerts.ui.listing.AlertListingNavigationDelegate
import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.searchorder.domain.model.SearchResultOrderType
import kotlinx.coroutines.flow.SharedFlow

interface SearchListingNavigationDelegate :
    NavigationDelegate,
    OfferListNavigationDelegate,
    AlertListingNavigationDelegate {
    fun navigateToHome()

    fun navigateToFilters(
        keyword: String,
        autocompleteJobTitleIds: List<String>?,
        filters: Filters,
        isSearchAiEnabled: Boolean
    )

    fun navigateToOrder(
        currentOrderState: SearchResultOrderType,
        availableSortingMethods: List<SearchResultOrderType>
    )

    /**
     * Emits what the filters and order screens send back. Whether collectors that subscribe later
     * still see earlier emissions depends on the implementation's replay setting.
     */
    val successResult: SharedFlow<SearchListingNavigationResult>
}
