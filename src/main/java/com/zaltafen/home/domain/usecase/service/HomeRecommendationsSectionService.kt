/*
 * Builds the home feed's recommendations section for logged-in users by fetching up to
 * maxNumOfOffers Home-zone offers and then trying to place one campaign logo ad among them. obtain
 * drives the flow and hands the offers to insertAds, which asks obtainCampaignLogo for the ad.
 * Errors while fetching the logo are caught and logged, so the section is still returned, just
 * without an ad.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.base.session.Session
import com.zaltafen.campaign.domain.CampaignSegmentationFactory
import com.zaltafen.campaign.domain.datasource.CampaignLogosDataSource
import com.zaltafen.campaign.domain.model.CampaignLogo
import com.zaltafen.home.domain.model.HomeFeedSection
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.recommendations.domain.RecommendationsDataSource
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import timber.log.Timber

class HomeRecommendationsSectionService(
    private val session: Session,
    private val recommendationsDataSource: RecommendationsDataSource,
    private val campaignSegmentationFactory: CampaignSegmentationFactory,
    private val campaignLogosDataSource: CampaignLogosDataSource,
) {

    suspend fun obtain(maxNumOfOffers: Int): HomeFeedSection.Recommendations? {
        if (!session.isLoggedIn()) return null

        val result = recommendationsDataSource.getRecommendations(
            zone = RecommendedOffersZone.Home,
            offset = 0,
            size = maxNumOfOffers
        )

        // A non-right result and an empty offer list both yield null, so no recommendations
        // section is produced.
        val recommendations = result.toRightValueOrNull() ?: return null
        if (recommendations.offers.isEmpty()) return null

        val offerList = insertAds(recommendations.offers)

        return HomeFeedSection.Recommendations(
            offers = offerList,
            hasMoreOffers = recommendations.hasMoreOffers
        )
    }

    private suspend fun obtainCampaignLogo(): OfferListItem.SingleLogoAdItem? {
        return try {
            val segmentation = campaignSegmentationFactory.createCampaignSegmentation(
                listOf(Triple("", emptyList(), emptyList()))
            )
            val campaignLogos =
                campaignLogosDataSource.getCampaignLogos(CampaignLogo.Location.SINGLE_LOGO, segmentation)
            // Only the first returned logo is used; an empty list means no ad.
            val campaignLogo = campaignLogos.firstOrNull() ?: return null
            OfferListItem.SingleLogoAdItem(campaignLogo)
        } catch (exception: Exception) {
            Timber.e(exception, "Returning null because operation failed")
            null
        }
    }

    private suspend fun insertAds(offers: List<OfferListItem.OfferItem>): List<OfferListItem> {
        val offerList = offers.toMutableList<OfferListItem>()
        val adPosition = 5
        // Offers are never replaced; the ad goes in only when there are more than five. For
        // example, 6 offers give the ad at index 5, making a 7-item list, while exactly 5 offers
        // stay unchanged.
        val insertAd = offerList.count() > adPosition
        val campaignLogo = obtainCampaignLogo()
        if (insertAd && campaignLogo != null) {
            offerList.add(5, campaignLogo)
        }
        return offerList.toList()
    }

    companion object
}
