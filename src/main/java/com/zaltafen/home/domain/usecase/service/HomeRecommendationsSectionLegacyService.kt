/*
 * Builds the home screen's recommended-offers section for logged-in users, optionally placing one
 * campaign logo ad among the offers. obtain picks one of two recommendation sources through a
 * feature flag, turns recent search ids into query offers and requests a single logo segmented by
 * their keywords, provinces and categories. A failed logo lookup only drops the ad, while an
 * ApiGeneralErrorException from the offer fetch drops the whole section.
 */
package com.zaltafen.home.domain.usecase.service

import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.session.Session
import com.zaltafen.campaign.domain.CampaignSegmentationFactory
import com.zaltafen.campaign.domain.datasource.CampaignLogosDataSource
import com.zaltafen.campaign.domain.model.CampaignLogo
import com.zaltafen.filters.domain.model.FilterTypeLegacy
import com.zaltafen.home.domain.experiment.HomeRecommendationsNewEndpointFeatureFlag
import com.zaltafen.home.domain.mapper.OfferRecommendationLegacyMapper
import com.zaltafen.home.domain.model.HomeListSection
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.recommendations.domain.RecommendationsDataSource
import com.zaltafen.recommendations.domain.RecommendationsLegacyDataSource
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import com.zaltafen.search.domain.model.SearchId
import com.zaltafen.searchlisting.domain.model.QueryOffer

import kotlinx.coroutines.coroutineScope

import timber.log.Timber

/**
 * Holds no state of its own beyond its injected collaborators, so each obtain call fetches
 * everything again.
 */
@Deprecated(
    message = "New offer list rendering. Offer recommendations are rendered in ListSection.RecommendedOffers.",
    replaceWith = ReplaceWith("HomeRecommendationsSectionService"),
)
class HomeRecommendationsSectionLegacyService(
    private val session: Session,
    private val recommendationsLegacyDataSource: RecommendationsLegacyDataSource,
    private val recommendationsDataSource: RecommendationsDataSource,
    private val campaignSegmentationFactory: CampaignSegmentationFactory,
    private val campaignLogosDataSource: CampaignLogosDataSource,
    private val homeRecommendationsNewEndpointFeatureFlag: HomeRecommendationsNewEndpointFeatureFlag,
    private val offerRecommendationMapper: OfferRecommendationLegacyMapper,
) {
    suspend fun obtain(recentSearchesIds: List<Long>): HomeListSection? = coroutineScope {
        // Anonymous users get no section at all, so nothing is fetched.
        if (!session.isLoggedIn()) return@coroutineScope null

        return@coroutineScope try {
            val offers = obtainOffers()
            // The ad goes in only when there are more than five offers. For example, 10 offers
            // become 11 items with the logo at index 5. Exactly 5 offers stay unchanged even
            // though index 5 would be a valid append position.
            val adOnMiddle = offers.size > 5

            val queryOffers = recentSearchesIds.map { toQueryOffer(it) }
            // This lookup runs even when adOnMiddle is false. Its result is then ignored.
            val campaignLogo = obtainCampaignLogo(queryOffers)

            val finalOffers = if (adOnMiddle && campaignLogo != null) {
                // The list is copied before inserting, so the list returned by the data source is
                // left untouched.
                offers.toMutableList().apply { this.add(5, campaignLogo) }
            } else {
                offers
            }

            HomeListSection.RecommendedOffers(finalOffers)
        } catch (ex: ApiGeneralErrorException) {
            null
        }
    }

    private suspend fun obtainOffers(): List<OffersListLegacyItem> = if (homeRecommendationsNewEndpointFeatureFlag.isEnabled()) {
        // With the flag on, the newer source's result is unwrapped with toRightValueOrNull and
        // converted by the legacy mapper into the legacy item type.
        val offersByRecommendations = recommendationsDataSource.getRecommendations(RecommendedOffersZone.Home, 0, 10)
            .toRightValueOrNull()
        offerRecommendationMapper.mapOffers(offersByRecommendations)
    } else {
        recommendationsLegacyDataSource.getRecommendations(RecommendedOffersZone.Home)
    }

    private suspend fun obtainCampaignLogo(
        queryOffers: List<QueryOffer>,
    ): OffersListLegacyItem.SingleLogoAdItem? {
        return try {
            val keywords = queryOffers.map { offer ->
                val provinces = offer.selectedFacets.firstOrNull { it.facetKey == FilterTypeLegacy.Province.key }?.facetValueKeys ?: emptyList()
                val categories = offer.selectedFacets.firstOrNull { it.facetKey == FilterTypeLegacy.Category.key }?.facetValueKeys ?: emptyList()
                Triple(offer.keyword, provinces, categories)
            }
            // Builds one Triple per recent search, in the same order as the ids.
            val segmentation = campaignSegmentationFactory.createCampaignSegmentation(keywords)
            campaignLogosDataSource.getCampaignLogos(
                location = CampaignLogo.Location.SINGLE_LOGO,
                segmentation = segmentation,
            ).firstOrNull()?.let(OffersListLegacyItem::SingleLogoAdItem)
        } catch (ex: Exception) {
            // Catching every Exception here keeps the offers section alive when the campaign
            // lookup fails.
            Timber.e(ex, "Returning null because operation failed")
            null
        }
    }

    /**
     * Only the id is set. The keyword and selectedFacets read above come from the QueryOffer
     * constructor's defaults.
     */
    private fun toQueryOffer(searchId: Long): QueryOffer = QueryOffer(id = SearchId(searchId))

    companion object
}
