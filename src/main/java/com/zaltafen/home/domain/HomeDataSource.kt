/*
 * Suspending contract that fetches the home recent-search section in its current model or, through
 * a deprecated variant, the older list-section shape; both may return null.
 */
package com.zaltafen.home.domain

import com.zaltafen.home.domain.model.HomeListSection
import com.zaltafen.home.domain.model.OffersByRecentSearch

interface HomeDataSource {

    suspend fun obtainRecentSearchSection(): OffersByRecentSearch?

    @Deprecated("Use obtainRecentSearchSection instead")
    suspend fun obtainRecentSearchSectionLegacy(): HomeListSection.RecentSearchOffers?
}
