/*
 * Builds the recent-search home section from a query that sets only the home recent-search
 * referer. HomeSearchSectionService runs the search and inserts the ads.
 */
package com.zaltafen.app.offers.domain.usecase.section

import com.zaltafen.app.offers.domain.model.HomeListSection
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.QueryOffer

class DefaultSearchSectionService(
    private val searchSectionService: HomeSearchSectionService
) {
    fun obtain(): HomeListSection = QueryOffer(zonaTracy = OfferReferer.HomeRecentSearch).let { searchSectionService.obtain(it) }
}
