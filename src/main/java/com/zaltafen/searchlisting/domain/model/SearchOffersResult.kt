/*
 * Carries the outcome of one offer search: the query behind it, total results and pages, the
 * active and available sort orders, the matched offers with their data layer, and an optional id,
 * version, matching header and metadata.
 */
package com.zaltafen.searchlisting.domain.model

import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.search.domain.model.SearchResultBackpackHeader
import com.zaltafen.search.domain.model.SearchResultMetadata
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

/**
 * Immutable value holder; idSearch, searchVersion, matching and metadata are its only nullable
 * fields, so readers must handle their absence.
 */
data class SearchOffersResult(
	val idSearch: SearchId?,
	val queryOffer: QueryOffer,
	val totalResults: Int,
	val totalPages: Int,
	val sortBy: SearchResultOrderType,
	val availableSortingMethods: List<SearchResultOrderType>,
	val sinceDate: SinceDateFilter,
	val searchVersion: String?,
	val offers: List<OffersListLegacyItem.OfferItem>,
	val dataLayer: OfferDataLayer,
	val isEligibleForAutomaticAlertCreation: Boolean,
	val matching: SearchResultBackpackHeader?,
	val metadata: SearchResultMetadata?
)
