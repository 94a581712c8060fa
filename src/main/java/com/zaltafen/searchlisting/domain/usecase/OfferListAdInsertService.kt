package com.zaltafen.searchlisting.domain.usecase

import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.zaltafen.base.domain.QueryPage
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.searchlisting.domain.model.SearchResultsListSectionLegacy

/**
 * Ads go into a mutable copy of the items, and the result is returned as a copy of the section, so
 * the input section is never modified.
 */
class OfferListAdInsertService {
    suspend fun insertAdsInto(
        searchResults: SearchResultsListSectionLegacy,
        logosAd: suspend () -> OffersListLegacyItem.LogosAdItem?,
        saitamaProductNativeAd: (SaitamaAdId) -> OffersListLegacyItem.SaitamaProductNativeAdItem?,
        saitamaProductBannerAd: OffersListLegacyItem.SaitamaProductBannerAdItem?,
        queryPage: QueryPage,
        singleLogoAd: suspend () -> OffersListLegacyItem.SingleLogoAdItem?,
    ): SearchResultsListSectionLegacy {
        // the list of offers in a search can be empty
        // when the search has zero results, so there's nothing more we can do
        if (searchResults.items.isEmpty()) {
            return searchResults
        }

        val adMutableOffersList = searchResults.items.toMutableList()

        // Add an ad as the 1st of the list
        saitamaProductNativeAd(SaitamaAdId("ad-inline-1", queryPage.page))?.let {
            // Only a bold offer in slot 1 or 2 pushes the ad down, by one or two places. Every
            // later index counts this ad.
            when {
                // If the 2nd item is bold then the ad will be the 3rd
                adMutableOffersList.size >= 2 && adMutableOffersList[1].isBoldOffer() -> adMutableOffersList.add(
                    2, it
                )
                // If the 1st item is bold then the ad will be the 2nd
                adMutableOffersList.size >= 1 && adMutableOffersList[0].isBoldOffer() -> adMutableOffersList.add(
                    1, it
                )
                // Everything is ok, just add the ad in the 1st position
                else -> adMutableOffersList.add(0, it)
            }
        }

        // Add an ad as the 19th
        if (adMutableOffersList.size >= 18) {
            // With exactly 18 items this appends the ad at the end. Inserting from the highest
            // index down to the lowest means later inserts never move ads that were already
            // placed.
            singleLogoAd()?.let { adMutableOffersList.add(18, it) }
        }

        // Add an ad as the 14th
        if (adMutableOffersList.size > 13) {
            saitamaProductNativeAd(SaitamaAdId("ad-inline-3", queryPage.page))?.let {
                adMutableOffersList.add(13, it)
            }
        }

        // Add an ad as the 9th
        saitamaProductBannerAd?.let {
            if (adMutableOffersList.size > 8) {
                adMutableOffersList.add(8, it)
            }
        }

        // Add an ad as the 6th
        if (adMutableOffersList.size > 5) {
            logosAd()?.let { adMutableOffersList.add(5, it) }
        }

        return searchResults.copy(items = adMutableOffersList)
    }

    /**
     * Any item that is not an OfferItem counts as not bold.
     */
    private fun OffersListLegacyItem.isBoldOffer(): Boolean {
        return (this as? OffersListLegacyItem.OfferItem)?.isBold == true
    }

    companion object
}
