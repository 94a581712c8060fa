/*
 * Models the kinds of blocks a search listing can contain; because it is sealed, a when over it
 * can be exhaustive, and every kind exposes its offer list items.
 */
package com.zaltafen.searchlisting.domain.model

import com.zaltafen.offerlist.domain.OfferListItem

sealed interface SearchListingSection {
    val items: List<OfferListItem>

    data class BackpackOffersSection(
        val title: String,
        val subtitle: String,
        override val items: List<OfferListItem>
    ) : SearchListingSection

    data class CompaniesSection(
        override val items: List<OfferListItem.CompanyItem>
    ) : SearchListingSection

    data class MatchingOffersSection(
        val totalOffers: Int,
        override val items: List<OfferListItem>
    ) : SearchListingSection
}
