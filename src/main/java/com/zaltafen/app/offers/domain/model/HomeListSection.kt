/*
 * Groups home-list items into two kinds of sections, one keyed by a recommendation type and one
 * tied to a recent search query.
 */
package com.zaltafen.app.offers.domain.model

import com.zaltafen.feature.search.domain.QueryOffer

sealed class HomeListSection(open val items: List<OffersListItem>) {
    /**
     * Counts offer items only, ignoring other item kinds.
     */
    val offersCount: Int
        get() = items.filterIsInstance<OffersListItem.OfferItem>().size

    data class RecommendedOffers(
        val type: String,
        override val items: List<OffersListItem>
    ) : HomeListSection(items)

    data class RecentSearchOffers(
        val query: QueryOffer,
        override val items: List<OffersListItem>
    ) : HomeListSection(items)
}
