/*
 * Injects advertising items into a legacy home offer list according to how many offers it holds.
 * addCampaigns copies the incoming list. If it has at least five items, a campaign-logos item goes
 * after the fifth. If the result then exceeds ten items, a Saitama banner goes at index 11 and,
 * behind a feature flag, a preloader goes three positions before it. The logos step can add the
 * item that pushes the list past ten. Every step falls back to the unchanged list when its item
 * can't be produced.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.advertising.experiment.PreLoadingListingFeatureFlag
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.base.country.Country
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.campaign.domain.CampaignSegmentationFactory
import com.zaltafen.campaign.domain.datasource.CampaignLogosDataSource
import com.zaltafen.campaign.domain.model.CampaignLogo
import com.zaltafen.filters.domain.model.FilterTypeLegacy
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SearchResultLegacy
import timber.log.Timber

@Deprecated("Use HomeCampaignsService")
class HomeCampaignsLegacyService(
    private val countryDataSource: CountryDataSource,
    private val campaignSegmentationFactory: CampaignSegmentationFactory,
    private val campaignLogosDataSource: CampaignLogosDataSource,
    private val preLoadingListingFeatureFlag: PreLoadingListingFeatureFlag,
) {

    companion object

    /**
     * Builds the segmentation from the query keyword plus the province and category facet values,
     * using empty lists when a facet isn't selected. Any exception is logged and turned into null,
     * so a logo failure never breaks the offer list.
     */
    private suspend fun obtainCampaignLogos(query: QueryOffer): OffersListLegacyItem.LogosAdItem? {
        return try {
            val provinceFacetValues = query.selectedFacets.find { it.facetKey == FilterTypeLegacy.Province.key }?.facetValueKeys ?: emptyList()
            val categoryFacetValues = query.selectedFacets.find { it.facetKey == FilterTypeLegacy.Category.key }?.facetValueKeys ?: emptyList()

            val campaignSegmentation = campaignSegmentationFactory.createCampaignSegmentation(query.keyword, provinceFacetValues, categoryFacetValues)
            val campaignLogos = campaignLogosDataSource.getCampaignLogos(CampaignLogo.Location.FOUR_LOGOS, campaignSegmentation)
            OffersListLegacyItem.LogosAdItem(campaignLogos)
        } catch (e: Exception) {
            Timber.e(e, "Returning null because operation failed")
            null
        }
    }

    suspend fun addCampaigns(
        query: QueryOffer,
        offers: List<OffersListLegacyItem>,
        dataLayer: OfferDataLayer
    ): List<OffersListLegacyItem> {
        var newList: List<OffersListLegacyItem> = offers.toMutableList()
        // If we have at least 5 offers, then we add the logos
        if (newList.size >= 5 ) {
            newList = addLogos(query, newList)
        }

        // If we have more than 10 items, then we add the saitama ad
        if (newList.size > 10) {
            newList = addSaitamaBanner(newList, dataLayer)
            // This must run after addSaitamaBanner, because it places the preloader relative to
            // the banner's index.
            newList = addPreLoaderForBanner(newList)
        }

        return newList
    }

    @Suppress("DEPRECATION")
    @Deprecated("Use method `addCampaigns` with the new domain models")
    suspend fun addCampaigns(
        queryOffer: QueryOffer,
        searchResult: SearchResultLegacy
    ): List<OffersListLegacyItem> {
        // Passes the legacy search result's offers and data layer straight to the list-based
        // overload.
        return addCampaigns(queryOffer, searchResult.offers, searchResult.dataLayer)
    }

    private suspend fun addLogos(query: QueryOffer, items: List<OffersListLegacyItem>): List<OffersListLegacyItem> {
        // A null logos item leaves the input list as it is, without copying it.
        return obtainCampaignLogos(query)?.let { campaignLogos ->
            val newList = items.toMutableList()
            newList.add(5, campaignLogos)
            newList
        } ?: items
    }

    private fun addSaitamaBanner(items: List<OffersListLegacyItem>, dataLayer: OfferDataLayer): List<OffersListLegacyItem> {
        // With no banner (no country selected or Saitama disabled), the list is returned
        // unchanged.
        return obtainSaitamaProductBanner(dataLayer)?.let { banner ->
            val newList = items.toMutableList()
            newList.add(11, banner)
            newList
        } ?: items
    }

    private fun addPreLoaderForBanner(items: List<OffersListLegacyItem>) : List<OffersListLegacyItem> {
        // Example: with the banner at index 11, the preloader goes at index 8 and pushes the
        // banner to 12. If there is no banner, indexOfFirst gives -1, which becomes -4, and the
        // check below skips the insert.
        if (preLoadingListingFeatureFlag.isEnabledAndSaitamaIsEnabledInCountrySelected()) {
            // The preloader goes three positions before the banner
            val positionOfBanner = items.indexOfFirst { it is OffersListLegacyItem.SaitamaProductBannerAdItem }
                .minus(3)
            if (positionOfBanner >= 0) {
                return items.toMutableList().apply {
                    add(
                        positionOfBanner, OffersListLegacyItem.SaitamaProductPreloadAdItem(
                            AdvertisingProvider.AdServerSaitamaAdId.HOME_BANNER.createSaitamaAdIdModel()
                        )
                    )
                }
            }
        }
        return items
    }

    private fun obtainSaitamaProductBanner(dataLayer: OfferDataLayer): OffersListLegacyItem.SaitamaProductBannerAdItem? {
        // Returns null when no country is selected, or when the selected country has Saitama
        // disabled.
        val countrySelected: Country? = countryDataSource.obtainCountrySelected()
        return countrySelected?.let {
            if (it.isSaitamaEnabled) {
                OffersListLegacyItem.SaitamaProductBannerAdItem(
                    dataLayer = dataLayer,
                    saitamaId = AdvertisingProvider.AdServerSaitamaAdId.HOME_BANNER.createSaitamaAdIdModel()
                )
            } else {
                null
            }
        }
    }
}
