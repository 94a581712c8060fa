/*
 * Builds the home feed's default section by searching with an empty keyword and only the
 * last-24-hours date filter, capped to the requested offer count, then passing the results through
 * HomeAdInsertService. The section carries the search's data layer both into ad insertion and onto
 * the section itself. When the search returns no items, no section is produced.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.home.domain.model.HomeFeedSection
import com.zaltafen.search.domain.SearchDataSource
import com.zaltafen.search.domain.model.SearchOrigin
import com.zaltafen.search.domain.model.SearchQuery

class HomeDefaultSectionService(
    private val searchDataSource: SearchDataSource,
    private val adInsertService: HomeAdInsertService,
) {

    suspend fun obtain(maxNumOfOffers: Int): HomeFeedSection.Default? {
        val term = ""
        val filters = Filters.empty.copy(
            sinceDate = SinceDateFilter.Last24Hours,
        )
        // Passing this referer to the search query distinguishes these offers from the saved-alert
        // and recent-search sections.
        val offerReferer = OfferReferer.HomeSearchDefault
        val searchQuery = SearchQuery.ByParams(
            keyword = term,
            normalizedJobTitleIds = emptyList(),
            filters = filters,
            maxResults = maxNumOfOffers,
            referer = offerReferer,
            isRetrieveFacets = false,
        )
        // takeIf turns an empty result into null, so the elvis returns null and the home feed
        // shows no default section.
        val result = searchDataSource.search(
            query = searchQuery,
            searchOrigin = SearchOrigin.HOME,
        ).takeIf { it.items.isNotEmpty() } ?: return null

        return HomeFeedSection.Default(
            offers = adInsertService.insertAds(
                items = result.items.take(maxNumOfOffers),
                keyword = result.keyword,
                appliedFilters = result.appliedFilters,
                dataLayer = result.dataLayer,
            ),
            dataLayer = result.dataLayer,
        )
    }
}
