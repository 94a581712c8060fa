package com.zaltafen.home.domain.model

import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.domain.OffersListLegacyItem.OfferItem

/**
 * Sums each section's offer count, skipping headers. Sections of 2, 0 and 5 offers give 7; an
 * empty list of sections gives 0.
 */
val List<HomeListSection>.offersCount: Int
    get() = this.fold(0) { acc, section ->
        acc + section.offersCount
    }

/**
 * Finds the offer with the given [offerId], paired with its position among all the offer items of the sections.
 */
fun List<HomeListSection>.findOfferItemAndPositionById(
    offerId: String,
): Pair<Int, OffersListLegacyItem.OfferItem>? = this.asSequence()
    .flatMap { section -> section.items.asSequence() }
    .filterIsInstance<OffersListLegacyItem.OfferItem>()
    .mapIndexed { index, item -> index to item }
    .find { (_, item) -> item.id == offerId }

/**
 * Edit the [HomeListSection] elements with the selected [offerId] applying the
 * [block] function.
 *
 * @param block Function to be applied to the item.
 * @return The list of [HomeListSection] with the affected items adapted.
 */
fun List<HomeListSection>.mapOfferItemById(
    offerId: String,
    block: (OfferItem) -> OfferItem
): List<HomeListSection> = this.map { section ->
    val newItems = section.items.map { item ->
        if (item is OfferItem && item.id == offerId) {
            // Every OfferItem with this id is transformed, so a duplicate id across or within
            // sections changes all copies.
            block(item)
        } else {
            // Headers and non-matching offers keep the same instance, so only matched entries
            // differ after the map.
            item
        }
    }
    // Each branch rebuilds the section through copy, keeping its other fields. The when is
    // exhaustive over the sealed class, so a new section type will not compile until it gets a
    // branch here.
    when (section) {
        is HomeListSection.LastAlertOffers -> section.copy(items = newItems)
        is HomeListSection.RecentSearchOffersLegacy -> section.copy(items = newItems)
        is HomeListSection.RecentSearchOffers -> section.copy(items = newItems)
        is HomeListSection.RecommendedOffers -> section.copy(items = newItems)
        is HomeListSection.SearchPreferencesOffers -> section.copy(items = newItems)
    }
}
