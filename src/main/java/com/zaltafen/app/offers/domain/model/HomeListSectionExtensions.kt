/*
 * Helpers over a list of home sections that total the offers, locate an offer by id (null when
 * absent) and replace matching offers while keeping each section's kind.
 */
package com.zaltafen.app.offers.domain.model

/**
 * Sums the per-section offer counts; an empty list gives 0.
 */
val List<HomeListSection>.offersCount: Int
    get() = map(HomeListSection::offersCount).sum()

// The returned index is the position among offer items only, across all sections
fun List<HomeListSection>.findOfferItemAndPositionById(offerId: String) =
    asSequence()
        .flatMap { it.items.asSequence() }
        .filter { it is OffersListItem.OfferItem }
        .mapIndexed { index, item -> index to (item as OffersListItem.OfferItem) }
        .find { it.second.id == offerId }

/**
 * Applies block to every offer whose id matches, in any section, and rebuilds each section with
 * copy so non-matching items keep their place.
 */
fun List<HomeListSection>.mapOfferItemById(
    offerId: String,
    block: (OffersListItem.OfferItem) -> OffersListItem.OfferItem
): List<HomeListSection> =
    map { section ->
        val offers = section.items.map { listItem ->
            if (listItem is OffersListItem.OfferItem && listItem.id == offerId) {
                block(listItem)
            } else {
                listItem
            }
        }
        when (section) {
            is HomeListSection.RecommendedOffers -> section.copy(items = offers)
            is HomeListSection.RecentSearchOffers -> section.copy(items = offers)
        }
    }
