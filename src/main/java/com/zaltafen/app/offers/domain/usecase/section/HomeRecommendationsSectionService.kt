/*
 * Builds the home "recommended offers" section for signed-in users. It starts two tasks in
 * parallel on the UseCaseExecutor: the recommendations fetch and a single campaign-logo lookup
 * segmented by the recent searches passed in. It then blocks on the recommendations and waits for
 * the logo only when the list is long enough to hold it.
 */
package com.zaltafen.app.offers.domain.usecase.section

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.base.domain.model.toOfferItem
import com.zaltafen.app.base.utils.extension.await
import com.zaltafen.app.base.utils.extension.tryOrNull
import com.zaltafen.app.offerlist.datasource.CampaignLogosDataSource
import com.zaltafen.app.offerlist.domain.model.CampaignLogo
import com.zaltafen.app.offers.domain.model.HomeListSection
import com.zaltafen.app.offers.domain.model.OffersListItem
import com.zaltafen.app.recommendations.datasource.RecommendationsDataSource
import com.zaltafen.app.search.domain.model.CampaignSegmentationFactory
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.QueryOffer
import java.util.concurrent.Callable
import java.util.concurrent.Future

class HomeRecommendationsSectionService(
    private val useCaseExecutor: UseCaseExecutor,
    private val session: Session,
    private val recommendationsDataSource: RecommendationsDataSource,
    private val campaignSegmentationFactory: CampaignSegmentationFactory,
    private val campaignLogosDataSource: CampaignLogosDataSource
) {

    /**
     * Returns null for guests before any background work is submitted.
     */
    fun obtain(recentSearches: List<QueryOffer>): HomeListSection? {
        if (!session.isLoggedIn()) {
            return null
        }
        val offersAsync = async { recommendationsDataSource.getRecommendations(OfferReferer.HomeRecommendedOffers.zone) }
        val logoAsync = async { obtainCampaignLogo(recentSearches) }

        val recommendations = offersAsync.await()

        // With more than five offers, the logo, if any, goes in at index 5, so eight offers become
        // nine items with the logo sixth. With five or fewer offers, the logo result is never
        // read.
        val offers = recommendations.offers.map { it.toOfferItem(OfferReferer.HomeRecommendedOffers) }.let { offers ->
            if (offers.size > 5) {
                logoAsync.await()?.let { logo ->
                    offers.toMutableList<OffersListItem>().apply { add(5, logo) }
                } ?: offers
            } else {
                offers
            }
        }
        return HomeListSection.RecommendedOffers(
                recommendationsType = recommendations.recommendedType,
                offers = offers
        )
    }

    /**
     * Uses the first logo for the single-logo location, segmented by the recent searches. No logos
     * gives null, and failures go through tryOrNull.
     */
    private fun obtainCampaignLogo(queryOffers: List<QueryOffer>): OffersListItem.SingleLogoAdItem? = tryOrNull {
        campaignSegmentationFactory.createCampaignSegmentation(queryOffers)
                .let { campaignLogosDataSource.getCampaignLogos(CampaignLogo.Location.SINGLE_LOGO, it) }
                .firstOrNull()
                ?.let { OffersListItem.SingleLogoAdItem(it) }
    }

    /**
     * Wraps the lambda in a Callable so it can be submitted to the executor and joined later with
     * await.
     */
    private fun <T> async(function: () -> T): Future<T> =
            useCaseExecutor.executeAsync(Callable { function() })


    companion object
}
