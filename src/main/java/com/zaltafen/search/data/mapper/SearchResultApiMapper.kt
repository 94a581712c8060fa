/*
 * Converts one search API response into the domain search result. Offers go through the offer item
 * mapper with the referer, applied filters and location through their own mappers, and sort values
 * through the order type mapper; a missing keyword, id list or offer list becomes empty rather
 * than null. The origin of the search decides which data-layer values are built, and the backpack
 * header exists only when the matching block has a title.
 */
package com.zaltafen.search.data.mapper

import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.search.data.model.OffersSearchResultApiModel
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.search.domain.model.SearchResult
import com.zaltafen.search.domain.model.SearchResultBackpackHeader
import com.zaltafen.search.domain.model.SearchResultMetadata

class SearchResultApiMapper(
    private val offerListOfferItemApiMapper: OfferListOfferItemApiMapper,
    private val searchResultOrderTypeMapper: SearchResultOrderTypeMapper,
    private val searchFiltersApiMapper: SearchFiltersApiMapper,
    private val searchResultLocationMapper: SearchResultLocationMapper
) {
    suspend fun toDomain(
        apiModel: OffersSearchResultApiModel,
        referer: OfferReferer?,
        searchOrigin: SearchOrigin
    ): SearchResult {
        return SearchResult(
            searchId = apiModel.idSearch?.let { SearchId(it) },
            totalItems = apiModel.totalResults,
            totalPages = apiModel.totalPages,
            keyword = apiModel.queryParameters.query ?: "",
            normalizedJobTitleIds = (apiModel.queryParameters.normalizedJobTitleIds ?: emptyList()).filter {
                // Only empty strings are removed; an id made of spaces is kept.
                it.isNotEmpty()
            },
            items = apiModel.offers?.map { offerApiModel ->
                offerListOfferItemApiMapper.toDomain(offerApiModel, referer)
            } ?: emptyList(),
            appliedFilters = searchFiltersApiMapper.toDomain(apiModel),
            sortBy = searchResultOrderTypeMapper.toSortBy(apiModel.sortBy),
            availableSortingMethods = searchResultOrderTypeMapper.toAvailableSortingMethods(apiModel.availableSortingMethods)
                .toSet(),
            isEligibleForAutomaticAlertCreation = apiModel.isEligibleForAutomaticAlertCreation,
            dataLayer = when (searchOrigin) {
                SearchOrigin.HOME -> OfferDataLayer.homeValues(apiModel.dataLayer)
                SearchOrigin.SEARCH -> OfferDataLayer.searchValues(apiModel.dataLayer)
                // Company searches ignore the response's dataLayer and get empty values.
                SearchOrigin.COMPANY -> OfferDataLayer.emptyValues()
            },
            searchVersion = apiModel.searchVersion,
            metadata = apiModel.metadata?.let {
                SearchResultMetadata(
                    activeExperiments = it.activeExperiments
                )
            },
            backpackHeader = apiModel.matching?.takeIf { it.title != null }?.let {
                SearchResultBackpackHeader(
                    title = it.title!!,
                    subtitle = it.subtitle
                )
            },
            location = searchResultLocationMapper.toDomain(apiModel.queryParameters)
        )
    }
}
