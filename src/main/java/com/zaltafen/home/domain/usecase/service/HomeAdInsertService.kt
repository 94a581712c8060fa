/*
 * Inserts ad items into a home list of offers. The offers are copied, a campaign logos item goes
 * after the fifth offer, and a product banner goes at index 11 when the selected country enables
 * it. Behind a feature flag, a preload item goes three places before that banner. The inserts run
 * in that order on one growing list, so each later index counts the items already added.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.advertising.experiment.PreLoadingListingFeatureFlag
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.campaign.domain.CampaignSegmentationFactory
import com.zaltafen.campaign.domain.datasource.CampaignLogosDataSource
import com.zaltafen.campaign.domain.model.CampaignLogo
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.offerlist.domain.OfferListItem
import timber.log.Timber

class HomeAdInsertService(
    private val countryDataSource: CountryDataSource,
    private val campaignSegmentationFactory: CampaignSegmentationFactory,
    private val campaignLogosDataSource: CampaignLogosDataSource,
    private val preLoadingListingFeatureFlag: PreLoadingListingFeatureFlag
) {

    suspend fun insertAds(
        items: List<OfferListItem.OfferItem>,
        keyword: String,
        appliedFilters: Filters,
        dataLayer: OfferDataLayer
    ): List<OfferListItem> = try {
        // buildList gives a mutable list, and inserting an ad shifts every item after it by one.
        buildList {
            addAll(items)
            // With exactly 5 offers the logos item goes at index 5, after them. With fewer than 5
            // offers there is no logos item.
            if (size >= MAX_OFFERS_DISPLAYED_BEFORE_LOGOS_AD) {
                obtainCampaignLogos(keyword = keyword, appliedFilters = appliedFilters)?.also { adItem ->
                    add(MAX_OFFERS_DISPLAYED_BEFORE_LOGOS_AD, adItem)
                }
            }

            // This size already counts the logos item. So 10 offers plus logos (size 11) pass, and
            // the banner is appended at index 11. 10 offers with no logos item get no banner.
            if (size > 10) {
                obtainSaitamaProductBanner(offerDataLayer = dataLayer)?.also { adItem ->
                    add(SAITAMA_BANNER_OFFER_POSITION, adItem)
                }

                // indexOfFirst returns -1 when no banner was added, which gives -4 and is skipped.
                // With the banner at 11, the preload goes at 8 and pushes the banner to 12.
                if (preLoadingListingFeatureFlag.isEnabledAndSaitamaIsEnabledInCountrySelected()) {
                    // Preload ad goes a few positions before the banner, if there is one
                    indexOfFirst { it is OfferListItem.SaitamaProductBannerAdItem }
                        .minus(SAITAMA_OFFERS_DISPLAYED_BEFORE_PRELOAD)
                        .also { adPosition ->
                            if (adPosition >= 0) {
                                val saitamaAdIdModel =
                                    AdvertisingProvider.AdServerSaitamaAdId.HOME_BANNER.createSaitamaAdIdModel()
                                add(adPosition, OfferListItem.SaitamaProductPreloadAdItem(saitamaAdIdModel))
                            }
                        }
                }
            }
        }
    } catch (e: Exception) {
        // Any failure here, including one during the inserts, drops all ads and returns the input
        // offers unchanged.
        Timber.e(e, "Returning null because operation failed")
        items
    }

    private suspend fun obtainCampaignLogos(keyword: String, appliedFilters: Filters): OfferListItem.LogosAdItem? =
        try {
            // Only the first filter of each type is read, and a missing filter gives an empty
            // list.
            val provinces: List<String> =
                appliedFilters.filters.firstOrNull { it.type == FilterType.Province }?.values ?: emptyList()
            val categories: List<String> =
                appliedFilters.filters.firstOrNull { it.type == FilterType.Category }?.values ?: emptyList()

            val campaignSegmentation = campaignSegmentationFactory.createCampaignSegmentation(
                keywords = keyword,
                provinces = provinces,
                categories = categories
            )

            val logos = campaignLogosDataSource.getCampaignLogos(
                location = CampaignLogo.Location.FOUR_LOGOS,
                segmentation = campaignSegmentation
            )
            OfferListItem.LogosAdItem(logos)
        } catch (e: Exception) {
            // A failure while fetching logos gives null, so insertAds simply leaves that item out.
            Timber.e(e, "Returning null because operation failed")
            null
        }

    private fun obtainSaitamaProductBanner(offerDataLayer: OfferDataLayer): OfferListItem.SaitamaProductBannerAdItem? {
        // Returns null when no country is selected or the selected country has Saitama disabled.
        return countryDataSource.obtainCountrySelected()?.takeIf {
            it.isSaitamaEnabled()
        }?.let {
            OfferListItem.SaitamaProductBannerAdItem(
                dataLayer = offerDataLayer,
                saitamaAdId = AdvertisingProvider.AdServerSaitamaAdId.HOME_BANNER.createSaitamaAdIdModel()
            )
        }
    }

    companion object {
        private const val SAITAMA_OFFERS_DISPLAYED_BEFORE_PRELOAD = 3
        private const val MAX_OFFERS_DISPLAYED_BEFORE_LOGOS_AD = 5
        private const val SAITAMA_BANNER_OFFER_POSITION = 11
    }
}
