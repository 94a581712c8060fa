/*
 * Builds a SearchOffersResult from a raw search response by filling a fresh result object field by
 * field. Offers, facets, sort order and since-date are handed to injected mappers, and the search
 * origin picks which data-layer values are attached.
 */
package com.zaltafen.app.search.domain.mapper

import com.zaltafen.app.datalayer.OfferDataLayer
import com.zaltafen.app.search.datasource.api.model.OffersSearchResultApiModel
import com.zaltafen.app.search.datasource.mapper.FilterSinceDateMapper
import com.zaltafen.app.search.domain.model.SearchOffersResult
import com.zaltafen.feature.search.domain.SearchId
import com.zaltafen.feature.search.domain.SearchOrigin

class SearchOffersMapper(
    private val offersMapper: OffersMapper,
    private val facetsMapper: FacetsMapper,
    private val searchResultOrderTypeMapper: SearchResultOrderTypeMapper,
    private val filterSinceDateMapper: FilterSinceDateMapper,
)
{
    fun convert(searchApi: OffersSearchResultApiModel, searchOrigin: SearchOrigin): SearchOffersResult = with(SearchOffersResult()) {
        totalResults = searchApi.totalResults
        // A missing search id stays null instead of wrapping a null value.
        idSearch = searchApi.idSearch?.let { SearchId(it) }
        sortBy = searchResultOrderTypeMapper.toSortBy(searchApi.sortBy)
        availableSortingMethods = searchResultOrderTypeMapper.toAvailableSortingMethods(searchApi.availableSortingMethods)
        setSinceDate(filterSinceDateMapper.fromApiValue(searchApi.sinceDate))
        // A null offers list becomes empty, and any offer the mapper converts to null is dropped;
        // the same null-to-empty rule applies to facets.
        offers = searchApi.offers?.mapNotNull { offersMapper.convert(it) } ?: emptyList()
        facets = searchApi.facets?.mapNotNull { facetsMapper.convertValue(it) } ?: emptyList()
        // Company searches carry no data-layer values, while home and search origins read theirs
        // from the response through different builders.
        dataLayer = when (searchOrigin)
        {
            SearchOrigin.HOME    -> OfferDataLayer.homeValues(searchApi.dataLayer)
            SearchOrigin.SEARCH  -> OfferDataLayer.searchValues(searchApi.dataLayer)
            SearchOrigin.COMPANY -> OfferDataLayer.emptyValues()
        }
        isEligibleForAutomaticAlertCreation = searchApi.isEligibleForAutomaticAlertCreation
        // The with block returns the filled receiver itself as the mapped result.
        this
    }

}
