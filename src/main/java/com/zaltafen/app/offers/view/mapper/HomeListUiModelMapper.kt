/*
 * Turns a list of home domain sections into one flat list of item UI models for the home offers
 * list. toUiModel sends each section by type to a builder. Each builder emits a header, then the
 * section's items converted by the offer-list mapper with the home banner ad id, then a footer.
 * The builders' results are joined in input order, and one bottom-margin item is appended at the
 * end. Recommended and search-preference sections are skipped when they have nothing to show,
 * while the other kinds always emit their header and footer.
 */
package com.zaltafen.app.offers.view.mapper

import com.zaltafen.advertising.saitama.AdvertisingProvider.AdServerSaitamaAdId.HOME_BANNER
import com.zaltafen.app.R
import com.zaltafen.app.searchlisting.view.mapper.SearchListingSectionHeaderTitleMapper
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.ui.widget.header.SectionHeaderItemUiModel
import com.zaltafen.home.domain.model.HomeListSection
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.offerlist.domain.hasOffers
import com.zaltafen.offerlist.ui.mapper.OfferListLegacyItemUiModelMapper
import com.zaltafen.offerlist.ui.model.ListBottomMarginItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import com.zaltafen.offerlist.ui.model.OffersSectionHeader
import com.zaltafen.offerlist.ui.model.SectionFooterItemUiModel

class HomeListUiModelMapper(
    private val stringProvider: StringProvider,
    private val searchListingSectionHeaderTitleMapper: SearchListingSectionHeaderTitleMapper,
    private val offerListItemUiModelMapper: OfferListLegacyItemUiModelMapper
) {

    /**
     * The bottom-margin item is appended even when sections is empty, so the result always has at
     * least one element; for example, no sections gives just that margin item.
     */
    suspend fun toUiModel(sections: List<HomeListSection>): List<OfferListLegacyItemUiModel> {
        return viewMapper {
            sections.map { section -> toSectionUiModel(section) }.flatten() + ListBottomMarginItemUiModel
        }
    }

    /**
     * The when has no else branch, so adding a new HomeListSection subtype requires a branch here.
     * Both recent-search kinds share one overloaded builder name and are resolved by their static
     * type.
     */
    private suspend fun toSectionUiModel(section: HomeListSection): List<OfferListLegacyItemUiModel> {
        return when (section) {
            is HomeListSection.SearchPreferencesOffers -> toSearchPreferencesUiModel(section)
            is HomeListSection.RecommendedOffers -> toRecommendedOffersUiModel(section)
            is HomeListSection.RecentSearchOffersLegacy -> toRecentSearchOffersUiModel(section)
            is HomeListSection.LastAlertOffers -> toLastAlertOffersUiModel(section)
            is HomeListSection.RecentSearchOffers -> toRecentSearchOffersUiModel(section)
        }
    }

    /**
     * The header, the items and the footer are emitted even when the section has no items.
     */
    private suspend fun toLastAlertOffersUiModel(lastAlertOffers: HomeListSection.LastAlertOffers) =
        listOf(
            searchListingSectionHeaderTitleMapper.toLastAlertHeaderTitle(lastAlertOffers.query),
            *offerListItemUiModelMapper
                .toUiModel(lastAlertOffers.items, saitamaAdId = HOME_BANNER.createSaitamaAdIdModel())
                .toTypedArray(),
            SectionFooterItemUiModel
        )

    /**
     * The header receives the section title together with the count of offer items, not the total
     * number of items.
     */
    private suspend fun toRecentSearchOffersUiModel(recentSearchOffers: HomeListSection.RecentSearchOffers): List<OfferListLegacyItemUiModel> {
        return listOf(
            recentSearchOffers.title
                .let { it to countOffers(recentSearchOffers.items) }
                .let { (title, numResults) ->
                    searchListingSectionHeaderTitleMapper.toRecentSearchSectionHeaderTitle(title, numResults)
                },
            *offerListItemUiModelMapper
                .toUiModel(items = recentSearchOffers.items, saitamaAdId = HOME_BANNER.createSaitamaAdIdModel())
                .toTypedArray(),
            SectionFooterItemUiModel
        )
    }

    /**
     * This builder is the same as the one above, except that it uses the query instead of the
     * title and calls toSectionHeaderTitle.
     */
    private suspend fun toRecentSearchOffersUiModel(recentSearchOffers: HomeListSection.RecentSearchOffersLegacy): List<OfferListLegacyItemUiModel> {
        return listOf(
            recentSearchOffers.query
                .let { it to countOffers(recentSearchOffers.items) }
                .let { (query, numResults) -> searchListingSectionHeaderTitleMapper.toSectionHeaderTitle(query, numResults) },
            *offerListItemUiModelMapper
                .toUiModel(items = recentSearchOffers.items, saitamaAdId = HOME_BANNER.createSaitamaAdIdModel())
                .toTypedArray(),
            SectionFooterItemUiModel
        )
    }

    private suspend fun toRecommendedOffersUiModel(recommendedOffers: HomeListSection.RecommendedOffers): List<OfferListLegacyItemUiModel> {
        // takeIf is applied to the mapper itself and is used only as a guard. When hasOffers is
        // false the chain yields null, and orEmpty turns that into an empty list, so the section
        // disappears entirely.
        return takeIf { recommendedOffers.items.hasOffers() }
            ?.run {
                listOf(
                    OffersSectionHeader(SectionHeaderItemUiModel(toRecommendedOffersHeaderTitle(recommendedOffers))),
                    *offerListItemUiModelMapper
                        .toUiModel(
                            items = recommendedOffers.items,
                            saitamaAdId = HOME_BANNER.createSaitamaAdIdModel()
                        )
                        .toTypedArray(),
                    SectionFooterItemUiModel
                )
            }
            .orEmpty()
    }

    private suspend fun toSearchPreferencesUiModel(searchPreferencesOffers: HomeListSection.SearchPreferencesOffers): List<OfferListLegacyItemUiModel> {
        // The guard here is isNotEmpty on all items, not hasOffers. A section holding only
        // non-offer items is therefore still rendered.
        return takeIf { searchPreferencesOffers.items.isNotEmpty() }
            ?.run {
                // listOfNotNull drops the header when getSearchPreferencesHeader returns null, so
                // the section then starts directly with its items.
                listOfNotNull(
                    getSearchPreferencesHeader(searchPreferencesOffers),
                    *offerListItemUiModelMapper
                        .toUiModel(
                            items = searchPreferencesOffers.items,
                            saitamaAdId = HOME_BANNER.createSaitamaAdIdModel()
                        )
                        .toTypedArray(),
                    SectionFooterItemUiModel
                )
            }
            .orEmpty()
    }

    private suspend fun getSearchPreferencesHeader(searchPreferencesOffers: HomeListSection.SearchPreferencesOffers): OffersSectionHeader? =
        searchListingSectionHeaderTitleMapper.toSearchPreferenceHeaderTitle(searchPreferencesOffers.subtitle)

    /**
     * Counts only OfferItem instances. For example, two OfferItem entries and one other kind of
     * item give 2.
     */
    private fun countOffers(items: List<OffersListLegacyItem>) = items.filterIsInstance<OffersListLegacyItem.OfferItem>().size

    /**
     * The offer count is passed twice: once to choose the plural form and once as the format
     * argument. For example, 3 offers select the plural form for 3, and 3 is substituted into the
     * text.
     */
    private fun toRecommendedOffersHeaderTitle(recommendedOffers: HomeListSection.RecommendedOffers) =
        recommendedOffers
            .items
            .asSequence()
            .filterIsInstance<OffersListLegacyItem.OfferItem>()
            .toList()
            .size
            .let { count -> stringProvider.getQuantityString(R.plurals.offers_recommended_section_header, count, count) }
}
