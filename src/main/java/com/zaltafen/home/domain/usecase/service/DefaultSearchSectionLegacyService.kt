/*
 * Fetches the default home search section by handing a query with the default referrer and the
 * offer limit to HomeSearchSectionService.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.home.domain.SearchHomeQuery
import com.zaltafen.home.domain.model.HomeListSection

@Deprecated("")
class DefaultSearchSectionLegacyService(
    private val homeSearchSectionService: HomeSearchSectionService,
) {

    suspend fun obtain(maxNumOfOffers: Int): HomeListSection? {
        // Only the referrer is set here. All other query fields keep their defaults.
        val searchQuery = SearchHomeQuery(
            referrer = OfferReferer.HomeSearchDefault
        )
        return homeSearchSectionService.obtain(searchQuery, maxNumOfOffers)
    }
}
