/*
 * Inserts advertising items into a list of offers at fixed positions: a campaign logos row, a
 * Saitama product banner and a preload item for that banner. The public addCampaigns runs three
 * steps in order. Each step takes the previous list and returns either a new list or the same list
 * when nothing is added, so later positions are computed after earlier inserts have shifted the
 * offers. Logos depend on the query's province and category facets, the banner on the selected
 * country, and the preload on a feature flag and the banner's position.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.advertising.experiment.PreLoadingListingFeatureFlag
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.campaign.domain.datasource.CampaignLogosDataSource
import com.zaltafen.campaign.domain.model.CampaignLogo
import com.zaltafen.filters.domain.model.FilterTypeLegacy
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.campaign.domain.CampaignSegmentationFactory
import com.zaltafen.searchlisting.domain.model.QueryOffer
import com.zaltafen.searchlisting.domain.model.SearchResultLegacy

import timber.log.Timber

class HomeCampaignsService(
        private val countryDataSource: CountryDataSource,
        private val campaignSegmentationFactory: CampaignSegmentationFactory,
        private val campaignLogosDataSource: CampaignLogosDataSource,
        private val preLoadingListingFeatureFlag: PreLoadingListingFeatureFlag
) {

    suspend fun addCampaigns(
            queryOffer: QueryOffer,
            offers: List<OffersListLegacyItem>,
            dataLayer: OfferDataLayer
    ): List<OffersListLegacyItem> {
        // Works on a copy, so the caller's list is never modified by the inserts below.
        var finalOffers: List<OffersListLegacyItem> = offers.toMutableList()

        // Index 5 is a valid insert position only when the list has at least five items; with
        // exactly five, the logos go last.
        if (finalOffers.size >= CANDIDATE_POSITION_ITEM) {
            finalOffers = addLogos(queryOffer = queryOffer, offers = finalOffers)
        }

        // Checked after the logos step, so a logos insert counts toward the size. More than ten
        // items guarantees that index 11 is a valid insert position. Example: 20 offers become 21
        // with logos at 5, then 22 with the banner at 11, then 23 with the preload at 8, which
        // pushes the banner to 12.
        if (finalOffers.size > 10) {
            finalOffers = addSaitamaBanner(finalOffers, dataLayer)
            // Must run after the banner is added, because it locates the banner to place itself.
            finalOffers = addPreLoaderForBanner(finalOffers)
        }

        return finalOffers
    }

    @Deprecated("Use the other one addCampaigns specifying explicity queryOffer")
    suspend fun addCampaigns(
            queryOffer: QueryOffer,
            searchResult: SearchResultLegacy
    ): List<OffersListLegacyItem> {
        // Uses the queryOffer passed in rather than searchResult.queryOffer; only the offers and
        // data layer come from searchResult.
        return addCampaigns(
                queryOffer = queryOffer,
                offers = searchResult.offers,
                dataLayer = searchResult.dataLayer
        )
    }

    private suspend fun obtainCampaignLogos(query: QueryOffer): OffersListLegacyItem.LogosAdItem? {
        return try {
            // A missing facet gives an empty list instead of failing.
            val locations = query.selectedFacets.firstOrNull {
                it.facetKey == FilterTypeLegacy.Province.key
            }?.facetValueKeys.orEmpty()
            val campaignIds = query.selectedFacets.firstOrNull {
                it.facetKey == FilterTypeLegacy.Category.key
            }?.facetValueKeys.orEmpty()
            val segmentation = campaignSegmentationFactory.createCampaignSegmentation(
                    keywords = query.keyword,
                    provinces = locations,
                    categories = campaignIds
            )
            val logos = campaignLogosDataSource.getCampaignLogos(
                    location = CampaignLogo.Location.FOUR_LOGOS,
                    segmentation = segmentation
            )
            OffersListLegacyItem.LogosAdItem(logos = logos)
        } catch (e: Exception) {
            Timber.e(e, "Returning null because operation failed")
            null
        }
    }

    private fun obtainSaitamaProductBanner(
            dataLayer: OfferDataLayer
    ): OffersListLegacyItem.SaitamaProductBannerAdItem? {
        // Null when no country is selected or when Saitama is disabled for that country.
        return countryDataSource.obtainCountrySelected()?.let {
            if (it.isSaitamaEnabled)
                OffersListLegacyItem.SaitamaProductBannerAdItem(
                        dataLayer = dataLayer,
                        saitamaId = AdvertisingProvider.AdServerSaitamaAdId.HOME_BANNER.createSaitamaAdIdModel())
            else null
        }
    }

    private suspend fun addLogos(queryOffer: QueryOffer, offers: List<OffersListLegacyItem>):
            List<OffersListLegacyItem> {
        val logosItem = obtainCampaignLogos(query = queryOffer)
        return when {
            logosItem != null -> {
                offers.toMutableList().apply {
                    add(CANDIDATE_POSITION_ITEM, logosItem)
                }.toList()
            }
            else -> offers
        }
    }

    private fun addSaitamaBanner(offers: List<OffersListLegacyItem>, dataLayer: OfferDataLayer):
            List<OffersListLegacyItem> {
        val saitamaProductBannerAdItem = obtainSaitamaProductBanner(dataLayer = dataLayer)

        return when {
            saitamaProductBannerAdItem != null -> {
                offers.toMutableList().apply {
                    add(SAITAMA_BANNER_POSITION_ITEM, saitamaProductBannerAdItem)
                }.toList()
            }
            else -> offers
        }
    }

    private fun addPreLoaderForBanner(offers: List<OffersListLegacyItem>):
            List<OffersListLegacyItem> {
        return if (preLoadingListingFeatureFlag.isEnabledAndSaitamaIsEnabledInCountrySelected()) {
            // Gives -1 if no banner was inserted, which makes the prefetch index negative and
            // skips the insert.
            val indexOfSaitamaProductBanner = offers.indexOfFirst {
                it is OffersListLegacyItem.SaitamaProductBannerAdItem
            }
            // The preload item goes three positions before the banner
            val indexOfPrefetch = indexOfSaitamaProductBanner - 3
            // With the banner at 11, the preload goes at 8; a banner before index 3 gets no
            // preload.
            if (indexOfPrefetch >= 0)
                offers.toMutableList().apply {
                    add(indexOfPrefetch, OffersListLegacyItem.SaitamaProductPreloadAdItem(
                            saitamaId = AdvertisingProvider.AdServerSaitamaAdId
                                    .HOME_BANNER.createSaitamaAdIdModel()))
                }.toList() else offers
        } else offers
    }

    companion object {
        /**
         * Serves both as the minimum list size for adding logos and as the index where they are
         * inserted.
         */
        private const val CANDIDATE_POSITION_ITEM = 5
        private const val SAITAMA_BANNER_POSITION_ITEM = 11
    }
}
