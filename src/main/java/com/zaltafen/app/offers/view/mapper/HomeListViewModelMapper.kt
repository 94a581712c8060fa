/*
 * Turns home-screen sections into one flat list of item view models, keeping the sections in input
 * order. Each section is sent by its kind to a builder that wraps the mapped offer items in a
 * header and the shared footer item. Offer items go through the injected item mapper with the home
 * advertising destination. Header text comes from a plurals resource or from the search-result
 * title mapper. The blocking variant wraps the suspend mapping in runBlocking, so the calling
 * thread waits until it finishes.
 */
package com.zaltafen.app.offers.view.mapper

import com.zaltafen.advertising.appnexus.AdvertisingProvider
import com.zaltafen.app.base.StringProvider
import com.zaltafen.app.offers.domain.model.HomeListSection
import com.zaltafen.app.offers.domain.model.OffersListItem
import com.zaltafen.app.offers.domain.model.hasOffers
import com.zaltafen.app.offers.view.model.OfferListItemViewModel
import com.zaltafen.app.offers.view.model.SectionFooterItemViewModel
import com.zaltafen.app.offers.view.model.SectionHeaderItemViewModel
import com.zaltafen.base.coroutines.viewMapper
import kotlinx.coroutines.runBlocking
import net.zaltafen.mobile.android.R

class HomeListViewModelMapper(
    private val stringProvider: StringProvider,
    private val searchResultSectionHeaderTitleMapper: SearchResultSectionHeaderTitleMapper,
    private val offerListItemViewModelMapper: OfferListItemViewModelMapper
) {
    suspend fun toViewModel(list: List<HomeListSection>): List<OfferListItemViewModel>  = viewMapper {
        // Each section yields its own list, and flatten joins them, so a section that yields an
        // empty list adds nothing.
        list.map { toSectionViewModel(it) }.flatten()
    }

    fun toViewModelBlocking(sections: List<HomeListSection>): List<OfferListItemViewModel> =
            runBlocking { toViewModel(sections) }

    private suspend fun toSectionViewModel(section: HomeListSection): List<OfferListItemViewModel> =
            when (section) {
                is HomeListSection.RecommendedOffers ->
                    toRecommendedOffersViewModel(section)
                is HomeListSection.RecentSearchOffers ->
                    toRecentSearchOffersViewModel(section)
            }

    private suspend fun toRecommendedOffersViewModel(offers: HomeListSection.RecommendedOffers): List<OfferListItemViewModel> {
        // A recommended section whose items have no offers is dropped whole, so no header or
        // footer is shown for it.
        if (!offers.items.hasOffers()) return emptyList()
        return mutableListOf<OfferListItemViewModel>().apply {
            add(SectionHeaderItemViewModel(offers.toRecommendedOffersHeaderTitle()))
            addAll(offerListItemViewModelMapper.toViewModel(offers.items, AdvertisingProvider.Destination.HOME))
            add(SectionFooterItemViewModel)
        }
    }

    private suspend fun toRecentSearchOffersViewModel(offers: HomeListSection.RecentSearchOffers): List<OfferListItemViewModel> {
        // There is no emptiness check here, so a recent-search section always gets a header and a
        // footer, and its title receives a count of 0 when there are no offers.
        return mutableListOf<OfferListItemViewModel>().apply {
            add(searchResultSectionHeaderTitleMapper.toSectionHeaderTitle(offers.query, offers.items.countOffers()))
            addAll(offerListItemViewModelMapper.toViewModel(offers.items, AdvertisingProvider.Destination.HOME))
            add(SectionFooterItemViewModel)
        }
    }

    private fun HomeListSection.RecommendedOffers.toRecommendedOffersHeaderTitle(): String {
        // Only OfferItem entries are counted. For example, 3 offers plus 1 other item gives 3.
        val numOffers = items.filterIsInstance<OffersListItem.OfferItem>().size
        // numOffers is passed twice, once as the quantity and once as the format argument.
        return stringProvider.getQuantityString(R.plurals.offers_recommended_section_header, numOffers, numOffers)
    }

    private fun List<OffersListItem>.countOffers(): Int = filterIsInstance<OffersListItem.OfferItem>().size
}
