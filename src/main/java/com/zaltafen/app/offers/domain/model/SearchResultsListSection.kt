/*
 * Holds one page of offer search results, with its items, facets, sorting options and companies,
 * and offers lookups and copy-based updates on the items. The lookups and updates look only at
 * items of the two offer subtypes, matched by id; other item kinds are skipped or passed through
 * unchanged.
 */
package com.zaltafen.app.offers.domain.model

import com.zaltafen.app.companies.domain.model.SearchCompany
import com.zaltafen.app.offers.domain.usecase.SearchOffersAlertsAction
import com.zaltafen.feature.search.domain.Facet
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.SearchId
import com.zaltafen.feature.search.domain.SearchResultOrderType

data class SearchResultsListSection(
    val idSearch: SearchId?,
    val alertAction: SearchOffersAlertsAction,
    val totalResults: Int,
    val sortBy: SearchResultOrderType,
    val availableSortingMethods: List<SearchResultOrderType>,
    val facets: List<Facet>,
    val query: QueryOffer,
    val items: List<OffersListItem>,
    val companies: List<SearchCompany>
) {
    /**
     * Returns the first offer with this id, paired with its index among offer items only, or null.
     * Other item kinds are dropped before indexing, so the index differs from the position in
     * items when such items come earlier.
     */
    fun findPositionAndOfferById(offerId: String) =
        items.filterIsInstance<OffersListItem.OfferItem>()
            .mapIndexed { index, item -> index to item }
            .firstOrNull { it.second.id == offerId }

    fun findOffer(offerId: String) = items.filterIsInstance<OffersListItem.OfferItem>()
        .firstOrNull { offerId == it.id }

    fun findAggregatorOffer(offerId: String) = items.filterIsInstance<OffersListItem.AggregatorOfferItem>()
        .firstOrNull { offerId == it.id }

    /**
     * Builds a new section in which every offer item with this id is replaced by map's result, so
     * duplicate ids are all mapped. Aggregator items and other entries keep their place, and this
     * instance is left as it was.
     */
    fun updateOffer(offerId: String, map: (OffersListItem.OfferItem) -> OffersListItem.OfferItem): SearchResultsListSection {
        return copy(
            items = items.map {
                if (it is OffersListItem.OfferItem && it.id == offerId) {
                    map(it)
                } else {
                    it
                }
            }
        )
    }
}
