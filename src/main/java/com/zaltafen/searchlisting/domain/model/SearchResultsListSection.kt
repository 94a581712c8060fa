/*
 * Models one section of search results: paging totals, sort options, facets, the query and a list
 * mixing offer items with other entries. The lookups and the update work only on offer items
 * picked out of that list by type, and the update returns a new section without changing the one
 * it is called on.
 */
package com.zaltafen.searchlisting.domain.model

import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

data class SearchResultsListSection(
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
        val companies: List<SearchCompany>,
        val offerDataLayer: OfferDataLayer,
        val matching: SearchOfferMatching?,
        val metadata: SearchOffersMetadata?
) {

    fun findPositionAndOfferById(offerId: String): Pair<Int, OffersListLegacyItem.OfferItem>? {
        // The position counts only offer items, skipping other entries, so with items [banner,
        // offerA, offerB] offerB gives 1. The first matching id wins, and the result is null when
        // none matches.
        return items.filterIsInstance<OffersListLegacyItem.OfferItem>()
                .withIndex().associate { it.index to it.value }.toList().firstOrNull {
                    it.second.id == offerId
                }
    }

    /**
     * The first offer item with this id is returned, or null if none has it.
     */
    fun findOffer(offerId: String): OffersListLegacyItem.OfferItem? =
            items.filterIsInstance<OffersListLegacyItem.OfferItem>().firstOrNull {
                offerId == it.id
            }

    /**
     * Apply same change to every occurrence of offer with [offerId],
     * change how the offer is applied with [map].
     */
    fun updateOffer(
            offerId: String,
            map: OffersListLegacyItem.OfferItem.() -> OffersListLegacyItem.OfferItem
    ): SearchResultsListSection = copy(
            items = items.map {
                // Other offer ids and entries that are not offers pass through unchanged in place,
                // so list order and length are kept.
                when (it) {
                    is OffersListLegacyItem.OfferItem -> if (it.id == offerId) it.map() else it
                    else -> it
                }
            }
    )
}
