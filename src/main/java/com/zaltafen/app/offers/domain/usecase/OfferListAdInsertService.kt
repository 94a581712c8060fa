/*
 * Returns a copy of a search results section with ad items inserted at fixed positions. The native
 * ad is placed near the top first. The others are inserted from the deepest index (20) to the
 * shallowest (5), so each one is placed before any lower ad shifts the list. The ad suppliers for
 * training, single logo and logos ads are called only when the list is long enough.
 */
package com.zaltafen.app.offers.domain.usecase

import com.zaltafen.app.offers.domain.model.OffersListItem
import com.zaltafen.app.offers.domain.model.SearchResultsListSection

class OfferListAdInsertService {

    fun insertAdsInto(
        searchResults: SearchResultsListSection,
        logosAd: () -> OffersListItem.LogosAdItem?,
        nativeAd: OffersListItem.NativeAdItem?,
        appNexusAd: OffersListItem.AppNexusAdItem?,
        singleLogoAd: () -> OffersListItem.SingleLogoAdItem?,
        trainingAd: () -> OffersListItem.TrainingAdItem?
    ): SearchResultsListSection {

        // An empty result gets no ads at all, not even the native ad.
        if (searchResults.items.isEmpty()) {
            return searchResults
        }

        val itemsWithAds = searchResults.items.toMutableList()

        if (nativeAd != null) {
            // If the second item is a bold offer, the ad goes at index 2; otherwise, if the first
            // is bold, at 1; otherwise at 0. The size checks keep the index reads in bounds.
            when {
                itemsWithAds.size >= 2 && itemsWithAds[1].isBoldOffer() -> itemsWithAds.add(2, nativeAd)
                itemsWithAds.size >= 1 && itemsWithAds[0].isBoldOffer() -> itemsWithAds.add(1, nativeAd)
                else -> itemsWithAds.add(0, nativeAd)
            }
        }

        // ">=" lets the training ad be appended at the end of exactly 20 items; the other checks
        // use ">", so with exactly 15 items no single logo ad is added.
        if (itemsWithAds.size >= 20) {
            trainingAd()?.let { ad ->
                itemsWithAds.add(20, ad)
            }
        }

        if (itemsWithAds.size > 15) {
            singleLogoAd()?.let { ad ->
                itemsWithAds.add(15, ad)
            }
        }

        if (itemsWithAds.size > 10 && appNexusAd != null) {
            itemsWithAds.add(10, appNexusAd)
        }

        if (itemsWithAds.size > 5) {
            logosAd()?.let { ad ->
                itemsWithAds.add(5, ad)
            }
        }

        return searchResults.copy(items = itemsWithAds)
    }

    /**
     * Items that are not offers count as not bold.
     */
    private fun OffersListItem.isBoldOffer(): Boolean {
        return (this as? OffersListItem.OfferItem)?.isBold ?: false
    }
}
