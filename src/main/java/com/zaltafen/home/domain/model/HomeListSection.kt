package com.zaltafen.home.domain.model

import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.searchlisting.domain.model.QueryOffer

/**
 * Component representing a resolved list of offers used to display a section.
 */
sealed class HomeListSection(
    open val items: List<OffersListLegacyItem>,
) {
    /**
     * Only OfferItem entries count, so headers and any other item types never add to the total. A
     * section holding one header and three offers reports 3; an empty list reports 0.
     */
    val offersCount: Int
        get() = items.filterIsInstance<OffersListLegacyItem.OfferItem>().size

    /**
     * Section for the suggested in Search Preferences.
     *
     * @param items List of Offer or Header.
     * @param subtitle Optional text (could be Search Preference name or PopUp info)
     */
    data class SearchPreferencesOffers(
        override val items: List<OffersListLegacyItem>,
        val subtitle: String? = null,
    ) : HomeListSection(items)

    /**
     * Section for the Offers that surround the used search.
     *
     * @param items List of Offer or Header.
     * @param title Original search pre-formatted for the title
     * @param offerDataLayer Metadata of the original search
     */
    data class RecentSearchOffers(
        override val items: List<OffersListLegacyItem>,
        val title: String,
        val offerDataLayer: OfferDataLayer
    ) : HomeListSection(items)

    /**
     * Left as a data class with a single list so copy(items = ...) works for it like every other
     * section; an object could not carry its own items.
     */
    @Suppress("CanSealedSubClassBeObject")
    data class RecommendedOffers(
        override val items: List<OffersListLegacyItem>,
    ) : HomeListSection(items)

    /**
     * Section for the Offers that surround the used search.
     *
     * @param query Applied query to the offers.
     * @param items List of Offer or Header.
     * @param offerDataLayer Metadata of the original search
     */
    data class RecentSearchOffersLegacy(
        val query: QueryOffer,
        override val items: List<OffersListLegacyItem>,
        val offerDataLayer: OfferDataLayer
    ) : HomeListSection(items)

    /**
     * Section for the Offers that surround the last Alert used.
     *
     * @param query applied query to the offers.
     * @param items List of Offer or Header.
     * @param offerDataLayer Metadata of the original search
     */
    data class LastAlertOffers(
        val query: QueryOffer,
        override val items: List<OffersListLegacyItem>,
        val offerDataLayer: OfferDataLayer
    ) : HomeListSection(items)
}
