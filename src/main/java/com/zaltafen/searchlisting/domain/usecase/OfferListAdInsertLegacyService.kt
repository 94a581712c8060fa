/*
 * Inserts advertising items into one page of legacy search results and returns a copy of the
 * section with the enlarged item list. insertAdsInto copies the items into a mutable list and
 * places a first native ad, a single-logo ad, a second native ad, a banner ad and a logos ad. Each
 * one is placed only if its provider returns an item and the list is long enough at that moment.
 * Each Saitama ad placed through addAdvertising may bring a preload item three slots earlier when
 * the feature flag allows. Pages of at least 20 results also get a preload for the next page near
 * the end.
 */
package com.zaltafen.searchlisting.domain.usecase

import com.zaltafen.advertising.experiment.PreLoadingListingFeatureFlag
import com.zaltafen.advertising.saitama.AdvertisingProvider
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.searchlisting.domain.model.SearchResultsListSectionLegacy

/**
 * The injected feature flag alone decides whether preload items are added.
 */
@Deprecated(message = "Asi debería ser despues no una liston")
class OfferListAdInsertLegacyService(
    private val preLoadingListingFeatureFlag: PreLoadingListingFeatureFlag
) {

    suspend fun insertAdsInto(
        searchResults: SearchResultsListSectionLegacy,
        logosAd: suspend () -> OffersListLegacyItem.LogosAdItem?,
        saitamaProductNativeAd: (AdvertisingProvider.SaitamaAdIdModel) -> OffersListLegacyItem.SaitamaProductNativeAdItem?,
        saitamaProductBannerAd: OffersListLegacyItem.SaitamaProductBannerAdItem?,
        queryPage: QueryPage,
        singleLogoAd: suspend () -> OffersListLegacyItem.SingleLogoAdItem?
    ): SearchResultsListSectionLegacy {
        val currentPage = queryPage.page
        // An empty page comes back unchanged, and no ad provider is called.
        if (searchResults.items.isEmpty()) return searchResults
        val itemsMuted = searchResults.items.toMutableList()

        // The first native ad goes after a leading bold offer: at index 2 when the second item is
        // bold, else at 1 when the first is bold, else at 0; none of these positions leaves room
        // for a preload item.
        val promotedAdsParams = AdvertisingProvider.AdServerSaitamaAdId.LIST_NATIVE_1.createSaitamaAdIdModelWithPage(currentPage)
        saitamaProductNativeAd(
            promotedAdsParams
        )?.let { saitamaAdNative ->
            when {
                itemsMuted.size >= 2 && isBoldOffer(itemsMuted[1]) -> {
                    addAdvertising(
                        list = itemsMuted,
                        offerListItem = saitamaAdNative,
                        adPosition = 2,
                        saitamaAdId = saitamaAdNative.saitamaId
                    )
                }
                itemsMuted.size >= 1 && isBoldOffer(itemsMuted[0]) -> {
                    addAdvertising(
                        list = itemsMuted,
                        offerListItem = saitamaAdNative,
                        adPosition = 1,
                        saitamaAdId = saitamaAdNative.saitamaId
                    )
                }
                else -> {
                    addAdvertising(
                        list = itemsMuted,
                        offerListItem = saitamaAdNative,
                        adPosition = 0,
                        saitamaAdId = saitamaAdNative.saitamaId
                    )
                }
            }
        }

        // Each size check below sees the list as already grown by earlier inserts, and a later
        // insert at a lower index pushes ads placed higher up one slot down. For 20 items with no
        // bold offer, every ad returned and the flag on: native at 0 (21 items), single logo at 18
        // (22), second native at 13 plus preload at 10 (24), banner at 8 plus preload at 5 (26),
        // logos at 5 (27).
        if (itemsMuted.size >= 18) {
            singleLogoAd()?.let {
                itemsMuted.add(18, it)
            }
        }

        if (itemsMuted.size > 13) {
            saitamaProductNativeAd(
                AdvertisingProvider.AdServerSaitamaAdId.LIST_NATIVE_3.createSaitamaAdIdModelWithPage(
                    currentPage
                )
            )?.let { point0Ad ->
                addAdvertising(
                    list = itemsMuted,
                    offerListItem = point0Ad,
                    adPosition = 13,
                    saitamaAdId = point0Ad.saitamaId
                )
            }
        }

        if (itemsMuted.size > 8) {
            saitamaProductBannerAd?.let { point1Ad ->
                addAdvertising(
                    list = itemsMuted,
                    offerListItem = point1Ad,
                    adPosition = 8,
                    saitamaAdId = point1Ad.saitamaId
                )
            }
        }

        if (itemsMuted.size > 5) {
            logosAd()?.let {
                itemsMuted.add(5, it)
            }
        }


        // Passes the item count from before any ads were inserted, so only pages that arrived with
        // 20 or more results get the next-page preload.
        addPreloadForNextPage(
            list = itemsMuted,
            page = currentPage,
            searchResultsSize = searchResults.items.size
        )
        return searchResults.copy(items = itemsMuted)
    }

    private fun saitamaPreloadingSaitama(
        list: List<OffersListLegacyItem>,
        saitamaAdId: AdvertisingProvider.SaitamaAdIdModel
    ): OffersListLegacyItem? {
        // The size is checked after the ad is inserted, so three items plus the ad already
        // qualify.
        return if (preLoadingListingFeatureFlag.isEnabledAndSaitamaIsEnabledInCountrySelected() && list.size > 3) {
            OffersListLegacyItem.SaitamaProductPreloadAdItem(saitamaId = saitamaAdId)
        } else {
            null
        }
    }

    private fun addPreloadForNextPage(
        list: MutableList<OffersListLegacyItem>,
        page: Int,
        searchResultsSize: Int
    ) {
        if (searchResultsSize < 20) return

        val saitamaAdId =
            AdvertisingProvider.AdServerSaitamaAdId.LIST_NATIVE_1.createSaitamaAdIdModelWithPage(
                page = page + 1
            )
        // addSafe subtracts three from list.size, so in the 20-item example the preload for page +
        // 1 lands at index 24 of 27, three slots before the end.
        saitamaPreloadingSaitama(
            list = list,
            saitamaAdId = saitamaAdId
        )?.let {
            addSafe(list, it, list.size)
        }
    }

    private fun addAdvertising(
        list: MutableList<OffersListLegacyItem>,
        offerListItem: OffersListLegacyItem,
        adPosition: Int,
        saitamaAdId: AdvertisingProvider.SaitamaAdIdModel
    ) {
        list.add(adPosition, offerListItem)
        saitamaPreloadingSaitama(
            list = list,
            saitamaAdId = saitamaAdId
        )?.let {
            addSafe(list, it, adPosition)
        }
    }

    // Places the preload item three positions ahead of the ad, if that position exists.
    private fun addSafe(
        list: MutableList<OffersListLegacyItem>,
        preloadItem: OffersListLegacyItem,
        adPosition: Int
    ) {
        // The preload is inserted before the ad, which moves the ad one slot later.
        if ((adPosition - 3) >= 0)
            list.add(adPosition - 3, preloadItem)
    }

    private fun isBoldOffer(item: OffersListLegacyItem): Boolean {
        // Items that are not OfferItem never count as bold.
        return (item as? OffersListLegacyItem.OfferItem)?.isBold == true
    }

    companion object
}
