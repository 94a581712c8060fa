/*
 * Obtains the default home search section by sending HomeSearchSectionService a query that sets
 * only the default-search referrer, with the caller's offer limit.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.home.domain.SearchHomeQuery
import com.zaltafen.home.domain.model.HomeListSection

class DefaultSearchSectionService(
    private val homeSearchSectionService: HomeSearchSectionService
) {

    suspend fun obtain(
        maxNumOfOffers: Int,
    ): HomeListSection? {
        val searchHomeQuery = SearchHomeQuery(
            referrer = OfferReferer.HomeSearchDefault,
        )
        return homeSearchSectionService.obtain(searchHomeQuery, maxNumOfOffers)
    }
}
