/*
 * Runs a recent-offers search for a query and builds its home section, inserting ads into the
 * result list. Offers are mapped with the query id. A four-logo campaign block is then tried at
 * index 5, and after that an AppNexus banner at index 11. The banner step sees the list after the
 * logo insertion, so the logo affects whether the list reaches the banner threshold.
 */
package com.zaltafen.app.offers.domain.usecase.section

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.domain.model.toOfferItem
import com.zaltafen.app.base.utils.extension.tryOrNull
import com.zaltafen.app.datalayer.OfferDataLayer
import com.zaltafen.app.offerlist.datasource.CampaignLogosDataSource
import com.zaltafen.app.offerlist.domain.model.CampaignLogo
import com.zaltafen.app.offers.domain.model.HomeListSection
import com.zaltafen.app.offers.domain.model.OffersListItem
import com.zaltafen.app.offers.domain.model.OffersListItem.AppNexusAdItem
import com.zaltafen.app.offers.domain.model.OffersListItem.LogosAdItem
import com.zaltafen.app.offers.domain.model.SearchResult
import com.zaltafen.app.offers.domain.usecase.SearchOffersService
import com.zaltafen.app.search.domain.model.CampaignSegmentationFactory
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.QueryOffer

class HomeSearchSectionService internal constructor
(private val countryDataSource: CountryDataSource,
 private val searchOffersService: SearchOffersService,
 private val campaignSegmentationFactory: CampaignSegmentationFactory,
 private val campaignLogosDataSource: CampaignLogosDataSource
) {

    fun obtain(query: QueryOffer): HomeListSection {
        val searchResult: SearchResult = searchOffersService.obtainRecentOffersFromQuery(query)

        // The thresholds use >= because inserting at an index equal to the size appends. For
        // example, 10 offers plus a logo become 11 items, so the banner lands at index 11 as the
        // last item. If the logo is skipped, the 10 items get no banner.
        val offers = searchResult.offers.map { it.toOfferItem(OfferReferer.HomeRecentSearch, query.id) }.let { offers ->
            if (offers.size >= FOUR_LOGO_POSITION) {
                addLogos(query, offers)
            } else {
                offers
            }
        }.let { offers ->
            if (offers.size >= APP_NEXUS_POSITION) {
                addAppNexusBanner(offers, searchResult.dataLayer)
            } else {
                offers
            }
        }

        return HomeListSection.RecentSearchOffers(query, offers)
    }

    private fun addLogos(query: QueryOffer, offers: List<OffersListItem>): List<OffersListItem> {
        return obtainCampaignLogos(query)?.let {
            offers.toMutableList().apply { add(FOUR_LOGO_POSITION, it) }
        } ?: offers
    }

    // Builds the campaign segmentation from this query and wraps all logos for the four-logo
    // location in one item. A failure yields null through tryOrNull and leaves the list unchanged.
    private fun obtainCampaignLogos(query: QueryOffer): LogosAdItem? = tryOrNull {
        campaignSegmentationFactory.createCampaignSegmentation(query)
                .let { campaignLogosDataSource.getCampaignLogos(CampaignLogo.Location.FOUR_LOGOS, it) }
                .let { LogosAdItem(it) }
    }

    private fun addAppNexusBanner(offers: List<OffersListItem>, dataLayer: OfferDataLayer): List<OffersListItem> {
        return obtainAppNexus(dataLayer)?.let {
            offers.toMutableList().apply { add(APP_NEXUS_POSITION, it) }
        } ?: offers
    }

    // A banner is added only when a country is selected and that country has AppNexus enabled. The
    // item carries the search result's data layer.
    private fun obtainAppNexus(dataLayer: OfferDataLayer): AppNexusAdItem? {
        return countryDataSource.obtainCountrySelected()?.let {
            if (it.isAppNexusEnabled()) it else null
        }?.let { AppNexusAdItem(dataLayer) }
    }


    companion object {
        private const val FOUR_LOGO_POSITION = 5
        private const val APP_NEXUS_POSITION = 11
    }
}
