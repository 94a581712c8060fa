/*
 * Turns search API responses into domain results. The aggregated overload converts each aggregated
 * offer through OffersMapper. The main overload assembles SearchOffersResult by delegating query,
 * sorting, since-date and offer conversion to injected mappers, and it picks data-layer values by
 * SearchOrigin. Because OffersMapper throws on an unparseable date, one bad offer date fails the
 * whole result.
 */
package com.zaltafen.searchlisting.data.mapper

import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.offerlist.domain.OffersListItem
import com.zaltafen.search.data.mapper.SearchResultOrderTypeMapper
import com.zaltafen.search.data.model.OffersSearchResultApiModel
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.search.domain.model.SearchResultBackpackHeader
import com.zaltafen.search.domain.model.SearchResultMetadata
import com.zaltafen.searchlisting.data.model.AggregatedOffersApiModel
import com.zaltafen.searchlisting.domain.model.SearchOffersResult

class SearchOffersMapper(
	private val offersMapper: OffersMapper,
	private val searchResultOrderTypeMapper: SearchResultOrderTypeMapper,
	private val sinceDateApiMapper: SinceDateApiMapper,
	private val searchParamsMapper: SearchParamsMapper
) {
	fun convert(aggregatedOffers: AggregatedOffersApiModel): List<OffersListItem.AggregatorOfferItem> =
		aggregatedOffers.offers.map(offersMapper::convert)

	/**
	 * A null offer list becomes an empty list. A null idSearch, matching or metadata stays null in
	 * the result.
	 */
	fun convert(searchApi: OffersSearchResultApiModel, searchOrigin: SearchOrigin): SearchOffersResult =
		SearchOffersResult(
			idSearch = searchApi.idSearch?.let { SearchId(it) },
			queryOffer = searchParamsMapper.toQueryOffer(searchApi),
			totalResults = searchApi.totalResults,
			totalPages = searchApi.totalPages,
			sortBy = searchResultOrderTypeMapper.toSortBy(searchApi.sortBy),
			availableSortingMethods = searchResultOrderTypeMapper.toAvailableSortingMethods(searchApi.availableSortingMethods),
			sinceDate = sinceDateApiMapper.fromApiValue(searchApi.sinceDate),
			searchVersion = searchApi.searchVersion,
			offers = searchApi.offers?.map(offersMapper::convert) ?: emptyList(),
			dataLayer = when (searchOrigin) {
				// HOME and SEARCH build values from the response's dataLayer through their own
				// factory.
				SearchOrigin.HOME -> OfferDataLayer.homeValues(searchApi.dataLayer)
				SearchOrigin.SEARCH -> OfferDataLayer.searchValues(searchApi.dataLayer)
				// COMPANY ignores the response's dataLayer and uses empty values.
				SearchOrigin.COMPANY -> OfferDataLayer.emptyValues()
			},
			isEligibleForAutomaticAlertCreation = searchApi.isEligibleForAutomaticAlertCreation,
			matching = searchApi.matching?.let { SearchResultBackpackHeader(
				title = it.title,
				subtitle = it.subtitle
			)},
			metadata = searchApi.metadata?.let {
				// Only activeExperiments is carried over from the response metadata.
				SearchResultMetadata(
					activeExperiments = it.activeExperiments
				)
			}
		)
}
