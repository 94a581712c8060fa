/*
 * Bundles the offers returned by a search with its item and page totals, applied filters, current
 * and available sort orders, and optional header, metadata and location.
 */
package com.zaltafen.search.domain.model

import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

/**
 * As a data class, its equality and copy() cover every field, and searchId compares by its id
 * value.
 */
data class SearchResult(
    val searchId: SearchId?,
    val totalItems: Int,
    val totalPages: Int,
    val keyword: String,
    val normalizedJobTitleIds: List<String>,
    val items: List<OfferListItem.OfferItem>,
    val appliedFilters: Filters,
    val sortBy: SearchResultOrderType,
    val availableSortingMethods: Set<SearchResultOrderType>,
    val isEligibleForAutomaticAlertCreation: Boolean,
    val dataLayer: OfferDataLayer,
    val backpackHeader: SearchResultBackpackHeader?,
    val searchVersion: String?,
    val metadata: SearchResultMetadata?,
    val location: SearchResultLocation?,
)
