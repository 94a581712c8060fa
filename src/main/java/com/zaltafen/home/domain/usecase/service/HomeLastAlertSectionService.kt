/*
 * Builds a home section from the logged-in user's most recent saved alert by re-running that
 * alert's search and inserting ads into the capped results. It returns null when there is no
 * session, no alert or no matching offers.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.alerts.domain.GetLastAlertUseCase
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.home.domain.model.HomeFeedSection
import com.zaltafen.search.domain.SearchDataSource
import com.zaltafen.search.domain.model.SearchOrigin

class HomeLastAlertSectionService(
    private val session: Session,
    private val getLastAlertUseCase: GetLastAlertUseCase,
    private val searchDataSource: SearchDataSource,
    private val adInsertService: HomeAdInsertService,
) {

    suspend fun obtain(maxNumOfOffers: Int): HomeFeedSection.LastAlert? {
        if (!session.isLoggedIn()) return null
        val alert = getLastAlertUseCase.getLastAlert() ?: return null
        // This search takes no result limit, so the take call below is the only place the offer
        // count is capped.
        val result = searchDataSource.searchByAlertId(
            alertId = alert.searchId.id,
            referer = OfferReferer.HomeSearchSaved,
            searchOrigin = SearchOrigin.HOME,
        ).takeIf { it.items.isNotEmpty() } ?: return null
        return HomeFeedSection.LastAlert(
            title = alert.name,
            offers = adInsertService.insertAds(
                items = result.items.take(maxNumOfOffers),
                keyword = result.keyword,
                appliedFilters = result.appliedFilters,
                dataLayer = result.dataLayer
            ),
            dataLayer = result.dataLayer,
        )
    }

}
