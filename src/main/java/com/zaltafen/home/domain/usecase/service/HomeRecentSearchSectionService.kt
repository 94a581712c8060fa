/*
 * Returns the recent-search section supplied by HomeDataSource for logged-in users, capped to the
 * requested count, and records an impressions event for the offers it shows. Unlike the other
 * sections, no ads are inserted here.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.session.Session
import com.zaltafen.home.domain.HomeDataSource
import com.zaltafen.home.domain.event.HomeSearchRecentImpressions
import com.zaltafen.home.domain.model.HomeFeedSection
import com.zaltafen.offerlist.domain.OfferListItem

class HomeRecentSearchSectionService(
    private val session: Session,
    private val homeDataSource: HomeDataSource,
    private val eventTracker: EventTracker,
) {

    suspend fun obtain(maxNumOfOffers: Int): HomeFeedSection.RecentSearch? {
        if (!session.isLoggedIn()) return null
        val recentSearchSection = homeDataSource.obtainRecentSearchSection()
            ?.takeIf { it.items.isNotEmpty() } ?: return null
        return HomeFeedSection.RecentSearch(
            title = recentSearchSection.title,
            offers = recentSearchSection.items
                .take(maxNumOfOffers)
                .also {
                    // Only OfferItem entries are counted; for example, 10 kept items, 2 of which
                    // are not offers, report 8 impressions.
                    val offers =
                        it.filterIsInstance<OfferListItem.OfferItem>()
                    eventTracker.track(HomeSearchRecentImpressions(offers.size, offers))
                },
        )
    }

}
