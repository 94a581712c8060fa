/*
 * Holds one page of legacy search results: totals, sorting, facets, offer items, companies and
 * aggregator offers. The lookups scan items by offer id. updateOffer returns a copy with the
 * matching offers mapped. The nullable plus operator below merges pages so that earlier items stay
 * ahead of later ones.
 */
package com.zaltafen.searchlisting.domain.model

import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.company.domain.model.Company
import com.zaltafen.offerlist.domain.OffersListItem
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.search.domain.model.SearchResultBackpackHeader
import com.zaltafen.search.domain.model.SearchResultMetadata
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

@Deprecated("This class should be removed because is" +
        " a auxiliary class for the data track" +
        " implementation phase.After implementing data" +
        " track Offerlist.")
/**
 * aggregatorOffers defaults to empty, so for a section built without it findAggregatorOffer always
 * returns null.
 */
data class SearchResultsListSectionLegacy(
    val idSearch: SearchId?,
    val totalResults: Int,
    val totalPages: Int,
    val isEligibleForAutomaticAlertCreation: Boolean,
    val sortBy: SearchResultOrderType,
    val searchVersion: String?,
    val availableSortingMethods: List<SearchResultOrderType>,
    val facets: List<Facet>,
    val queryOffer: QueryOffer,
    val items: List<OffersListLegacyItem>,
    val companies: List<Company>,
    val offerDataLayer: OfferDataLayer,
    val matching: SearchResultBackpackHeader?,
    val metadata: SearchResultMetadata?,
    val aggregatorOffers: List<OffersListItem.AggregatorOfferItem> = emptyList()
) {

    /**
     * Linear scan where the earliest entry with a duplicate id wins and a miss gives null.
     */
    fun findAggregatorOffer(offerId: String): OffersListItem.AggregatorOfferItem? =
        aggregatorOffers.firstOrNull { it.id == offerId }

    /**
     * The index counts only OfferItem entries after other item kinds are filtered out, not the
     * position in items. For example, items [X, offerA, offerB], where X is not an OfferItem, give
     * offerB index 1.
     */
    fun findPositionAndOfferById(offerId: String): Pair<Int, OffersListLegacyItem.OfferItem>? =
        this.items.filterIsInstance<OffersListLegacyItem.OfferItem>()
            .foldIndexed(ArrayList<Pair<Int, OffersListLegacyItem.OfferItem>>()) { index, acc, offerItem ->
                acc.add(index to offerItem)
                // The same accumulator is returned so each step appends to one list.
                acc
            }
            .firstOrNull { (_, item) -> item.id == offerId }

    /**
     * Same search as findPositionAndOfferById without the index: the first match wins and a miss
     * gives null.
     */
    fun findOffer(offerId: String): OffersListLegacyItem.OfferItem? =
        items.filterIsInstance<OffersListLegacyItem.OfferItem>().firstOrNull {
            offerId == it.id
        }

    /**
     * Every OfferItem with the id is mapped, not just the first, and item order is kept in a new
     * list on a copied section.
     */
    fun updateOffer(
        offerId: String,
        map: (OffersListLegacyItem.OfferItem) -> OffersListLegacyItem.OfferItem
    ): SearchResultsListSectionLegacy =
        copy(
            items = items.fold(mutableListOf()) { mutableList, offersListLegacyItem ->
                mutableList.add(
                    when {
                        // Only OfferItem entries are compared with the id, and all other items
                        // pass through unchanged.
                        offersListLegacyItem is OffersListLegacyItem.OfferItem && offersListLegacyItem.id == offerId ->
                            map(offersListLegacyItem)
                        else -> offersListLegacyItem
                    }
                )
                mutableList
            }
        )
}

/**
 * Appends the next page. Every field except items and aggregator offers comes from other. Those
 * are this page's list followed by other's, with duplicates kept. A null receiver yields other's
 * alone.
 */
operator fun SearchResultsListSectionLegacy?.plus(other: SearchResultsListSectionLegacy):
        SearchResultsListSectionLegacy =
    other.copy(
        totalPages = other.totalPages,
        items = this?.items.orEmpty() + other.items,
        aggregatorOffers = this?.aggregatorOffers.orEmpty() + other.aggregatorOffers
    )
