/*
 * Converts recommended offers into legacy offer-list items for the home screen. mapOffers runs
 * each offer through mapOffer and may append a show-more entry, which needs both more offers on
 * the server side and the show-more feature flag. mapOffer copies fields one to one and fills in
 * fixed values where the recommendation model has no counterpart.
 */
package com.zaltafen.home.domain.mapper

import com.zaltafen.base.utils.extensions.toInstantWithZone
import com.zaltafen.home.domain.experiment.HomeRecommendationsShowMoreFeatureFlag
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.recommendations.domain.model.OffersByRecommendations
import java.util.Date

class OfferRecommendationMapper(
    private val homeRecommendationsShowMoreFeatureFlag: HomeRecommendationsShowMoreFeatureFlag
) {

    fun mapOffers(offersByRecommendations: OffersByRecommendations?): List<OffersListLegacyItem> {
        // A null argument or a null offers list gives an empty list. For example, three offers
        // with hasMoreOffers true and the flag on give four items, with the show-more section item
        // last.
        return offersByRecommendations?.offers
            ?.map { offerItem -> mapOffer(offerItem) }
            ?.toList()
            ?.let { offers ->
                if (offersByRecommendations.hasMoreOffers && homeRecommendationsShowMoreFeatureFlag.isEnabled()) {
                    offers + OffersListLegacyItem.ShowMoreOffersByRecommendationsSectionItem
                } else {
                    offers
                }
            } ?: emptyList()
    }


    /**
     * The contract type is null, the application count is zero and the journey is empty. The
     * isHighlight badge becomes isBold and isOnlineProcess becomes isPriority.
     */
    fun mapOffer(item: OfferListItem.OfferItem): OffersListLegacyItem.OfferItem {
        return OffersListLegacyItem.OfferItem(
            id = item.id,
            title = item.title,
            company = item.company,
            city = item.location.city,
            contractType = null,
            numApplications = 0L,
            updated = Date.from(item.updated.toInstantWithZone()),
            province = item.location.province,
            isRead = item.metadata.isRead,
            hasApplied = item.metadata.hasApplied,
            isMultiProvince = item.badges.isMultiProvince,
            isBold = item.badges.isHighlight,
            isExecutive = item.badges.isExecutive,
            isFavorite = item.isFavorite,
            journey = "",
            salaryDescription = item.salary,
            isPriority = item.badges.isOnlineProcess,
            teleworking = item.teleworking,
            referer = item.metadata.referer,
            recommender = item.metadata.recommender,
            match = item.match
        )
    }

}
