/*
 * Builds the mixed listing for one page of search results by weaving native ads, a banner ad,
 * campaign logo rows and preload markers between the offers. insertAds takes offers from a working
 * copy in batches of 2, 3, 5 and 5, and after each batch appends the ad or logo prepared for that
 * slot. Each slot is used only if enough offers remain at that point, and any leftover offers go
 * at the end. Native and banner ads are built only when the selected country has Saitama enabled.
 * Each ad placed through addAdvertising may also bring a preload item, which addSafe inserts three
 * positions from the end of the list.
 */
package com.zaltafen.searchlisting.domain.usecase

import com.zaltafen.advertising.experiment.PreLoadingListingFeatureFlag
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.advertising.saitama.AdvertisingProvider.AdServerSaitamaAdId
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.campaign.domain.CampaignSegmentationFactory
import com.zaltafen.campaign.domain.datasource.CampaignLogosDataSource
import com.zaltafen.campaign.domain.model.CampaignLogo
import com.zaltafen.campaign.domain.model.CampaignSegmentation
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.offerlist.domain.OfferListItem.OfferItem
import com.zaltafen.offerlist.domain.OfferListItem.SaitamaProductBannerAdItem
import com.zaltafen.search.domain.model.SearchQuery
import timber.log.Timber

class SearchListingAdInsertService(
    private val countryDataSource: CountryDataSource,
    private val campaignSegmentationFactory: CampaignSegmentationFactory,
    private val campaignLogosDataSource: CampaignLogosDataSource,
    private val preLoadingListingFeatureFlag: PreLoadingListingFeatureFlag,
) {
    /**
     * Example with 12 offers: native 1, 2 offers, four-logo row, 3 offers, banner, 5 offers,
     * native 3, then the last 2 offers. No single logo is added because only 2 offers remain at
     * that check.
     */
    suspend fun insertAds(
        query: SearchQuery,
        items: List<OfferItem>,
        dataLayer: OfferDataLayer,
    ): List<OfferListItem> {
        if (items.isEmpty()) {
            return listOf()
        }
        val arrangedItem: MutableList<OfferListItem> = mutableListOf()
        // The same page number is stamped into every ad id for this page.
        val page =  query.page.page

        val toMutableList = items.toMutableList()

        if (toMutableList.isNotEmpty()) {
            // This native ad opens the list, before any offer. Its preload is dropped because
            // addSafe needs more than three entries and the list holds only this ad.
            saitamaProductNativeAd(
                dataLayer,
                AdServerSaitamaAdId.LIST_NATIVE_1.createSaitamaAdIdModelWithPage(page),
            )?.also { addAdvertising(arrangedItem,it) }
        }
        // Needs at least 3 offers, checked before any offer is taken.
        val logos = if (toMutableList.size > 2) fourLogos(query) else null

        repeat(2) {
            if (toMutableList.isNotEmpty()) {
                arrangedItem.add(toMutableList.removeAt(0))
            }
        }
        logos?.also {
            arrangedItem.add(it)
        }
        // The banner is built before the next three offers are moved, but it is appended after
        // them.
        val bannerAd = saitamaProductBannerAd(dataLayer, page)
        repeat(3) {
            if (toMutableList.isNotEmpty()) {
                arrangedItem.add(toMutableList.removeAt(0))
            }
        }
        bannerAd?.also {
            it.let { addAdvertising(arrangedItem,it)  }
        }
        // Requires more than 5 offers left before the next batch of five is taken, so at least 11
        // offers in total.
        val native3 =
            if (toMutableList.size > 5) {
                saitamaProductNativeAd(
                    dataLayer, AdServerSaitamaAdId.LIST_NATIVE_3.createSaitamaAdIdModelWithPage(page)
                )
            } else {
                null
            }
        repeat(5) {
            if (toMutableList.isNotEmpty()) {
                arrangedItem.add(toMutableList.removeAt(0))
            }
        }


        native3?.also {
            addAdvertising(arrangedItem,it)
        }

        // Requires more than 5 offers after ten are taken, so at least 16 in total.
        val singleLogo = if (toMutableList.size > 5) singleLogo(query) else null

        repeat(5) {
            if (toMutableList.isNotEmpty()) {
                arrangedItem.add(toMutableList.removeAt(0))
            }
        }

        singleLogo?.also {
            arrangedItem.add(it)
        }

        // Met from 19 offers up, but addPreloadForTheNativeForTheNextPage also requires at least
        // 20.
        if (toMutableList.size > 3)
            addPreloadForTheNativeForTheNextPage(arrangedItem, page, items.size)

        // Offers left after the four batches keep their order and follow all ads.
        arrangedItem.addAll(toMutableList)

        return arrangedItem
    }

    /**
     * Any exception from the logo source is logged and gives null, so the listing is still built
     * without the row.
     */
    private suspend fun fourLogos(query: SearchQuery): OfferListItem.LogosAdItem? {
        return try {
            OfferListItem.LogosAdItem(
                logos = campaignLogosDataSource.getCampaignLogos(
                    location = CampaignLogo.Location.FOUR_LOGOS,
                    segmentation = createSegmentation(query),
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Returning null because operation failed")
            null
        }
    }

    /**
     * Only the first logo returned is used. An empty result gives null, the same as a failure.
     */
    private suspend fun singleLogo(query: SearchQuery): OfferListItem.SingleLogoAdItem? {
        return try {
            campaignLogosDataSource.getCampaignLogos(
                location = CampaignLogo.Location.SINGLE_LOGO,
                segmentation = createSegmentation(query),
            ).firstOrNull()
                ?.let { OfferListItem.SingleLogoAdItem(logo = it) }
        } catch (e: Exception) {
            Timber.e(e, "Returning null because operation failed")
            null
        }
    }

    /**
     * Queries that are not ByParams segment with empty keyword, province and category values. Only
     * the first filter of each type is read.
     */
    private fun createSegmentation(query: SearchQuery): CampaignSegmentation {
        val byParams = query as? SearchQuery.ByParams
        return campaignSegmentationFactory.createCampaignSegmentation(
            keywords = byParams?.keyword.orEmpty(),
            provinces = byParams?.filters?.filters?.find { it.type == FilterType.Province }?.values.orEmpty(),
            categories = byParams?.filters?.filters?.find { it.type == FilterType.Category }?.values.orEmpty(),
        )
    }

    private fun saitamaProductNativeAd(
        dataLayer: OfferDataLayer,
        saitamaAd: AdvertisingProvider.SaitamaAdIdModel,
    ): OfferListItem.SaitamaProductNativeAdItem? {
        return if (countryDataSource.requireCountrySelected().isSaitamaEnabled) {
            OfferListItem.SaitamaProductNativeAdItem(
                dataLayer = dataLayer,
                saitamaAdId = saitamaAd,
            )
        } else null
    }

    companion object {
        /**
         * Compared with the full page size passed to insertAds, not with the offers left over.
         */
        private const val MIN_SIZE_TO_ADD_DOTS = 20

    }

    private fun saitamaPreloadingSaitama(
        saitamaAd: AdvertisingProvider.SaitamaAdIdModel,
    ): OfferListItem.SaitamaProductPreloadAdItem? {
        return if (preLoadingListingFeatureFlag.isEnabledAndSaitamaIsEnabledInCountrySelected()){
            OfferListItem.SaitamaProductPreloadAdItem(
                saitamaAdId = saitamaAd,
            )
        }else null
    }

    /**
     * Preloads are derived only for native and banner items. Logo rows and other items are just
     * appended.
     */
    private fun addAdvertising(
        arrangedItem: MutableList<OfferListItem>,
        offerListItem: OfferListItem
    ) {
        Timber.d("Saitama-Preload Adding list size ${arrangedItem.size} ad: $offerListItem")
        arrangedItem.add(offerListItem)

        var adId: AdvertisingProvider.SaitamaAdIdModel? = null

        when (offerListItem) {
            is OfferListItem.SaitamaProductNativeAdItem -> adId = offerListItem.saitamaAdId
            is OfferListItem.SaitamaProductBannerAdItem -> adId = offerListItem.saitamaAdId
            else -> {}
        }

        adId
            ?.let { saitamaPreloadingSaitama(it) }
            ?.also { addSafe(arrangedItem, it) }
    }

    /**
     * Uses the LIST_NATIVE_1 id for page + 1, so the next page's opening native ad gets a marker
     * here. It is appended after the last batch and ahead of the leftover offers.
     */
    private fun addPreloadForTheNativeForTheNextPage(
        arrangedItem: MutableList<OfferListItem>,
        page: Int,
        searchResultsSize: Int
    ) {
        val shouldAddDots = searchResultsSize >= MIN_SIZE_TO_ADD_DOTS
        if (!shouldAddDots) return

        saitamaPreloadingSaitama(
            saitamaAd = AdServerSaitamaAdId.LIST_NATIVE_1.createSaitamaAdIdModelWithPage(page + 1),
        )?.let {
           arrangedItem.add(it)
        }
    }

    /**
     * Example: with 8 entries the item goes in at index 5, ahead of the last three. Lists of three
     * or fewer entries are left unchanged.
     */
    private fun addSafe(
        arrangedItem: MutableList<OfferListItem>,
        preloadItem: OfferListItem.SaitamaProductPreloadAdItem
    ) {
        if (arrangedItem.size > 3)
            arrangedItem.add(arrangedItem.size - 3, preloadItem)
    }

    private fun saitamaProductBannerAd(
        dataLayer: OfferDataLayer,
        page: Int
    ): SaitamaProductBannerAdItem? {
        return if (countryDataSource.requireCountrySelected().isSaitamaEnabled) {
            SaitamaProductBannerAdItem(
                dataLayer = dataLayer,
                saitamaAdId = AdServerSaitamaAdId.LIST_BANNER.createSaitamaAdIdModelWithPage(page),
            )
        } else null
    }
}
