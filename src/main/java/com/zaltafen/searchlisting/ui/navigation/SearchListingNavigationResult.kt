/*
 * Models what the filters or order screen sends back to the search listing: new Filters or a new
 * sort order.
 */
package com.zaltafen.searchlisting.ui.navigation

import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

sealed interface SearchListingNavigationResult {
    data class FiltersChanged(
        val filters: Filters
    ) : SearchListingNavigationResult

    data class OrderChanged(
        val newOrder: SearchResultOrderType
    ) : SearchListingNavigationResult
}
