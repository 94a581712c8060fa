/*
 * Turns recommendation results into legacy offer-list rows and may add a "show more" row at the
 * end. mapOffers converts each offer with mapOffer, keeping their order. It adds
 * ShowMoreOffersByRecommendationsSectionItem only when hasMoreOffers is true and the feature flag
 * is enabled. A null argument gives an empty list. mapOffer copies fields across one by one,
 * renaming some of the badges.
 */
package com.zaltafen.home.domain.mapper

import com.zaltafen.base.utils.extensions.toInstantWithZone
import com.zaltafen.home.domain.experiment.HomeRecommendationsShowMoreFeatureFlag
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.offerlist.domain.OffersListLegacyItem
import com.zaltafen.recommendations.domain.model.OffersByRecommendations
import java.util.Date

class OfferRecommendationLegacyMapper(private val homeRecommendationsShowMoreFeatureFlag: HomeRecommendationsShowMoreFeatureFlag) {

    fun mapOffers(offersByRecommendations: OffersByRecommendations?): List<OffersListLegacyItem> {
        return if (offersByRecommendations != null) {
            offersByRecommendations.offers.map { mapOffer(it) }
                .let { list ->
                    if (offersByRecommendations.hasMoreOffers && homeRecommendationsShowMoreFeatureFlag.isEnabled()) {
                        // The row is appended after all the offers, so three offers with both
                        // conditions true give four items.
                        list + OffersListLegacyItem.ShowMoreOffersByRecommendationsSectionItem
                    } else {
                        list
                    }
                }
        } else {
            emptyList()
        }
    }

    /**
     * The isHighlight badge becomes isBold and isOnlineProcess becomes isPriority. The fields
     * journey, contractType and numApplications get the fixed values "", null and 0L whatever the
     * input is.
     */
    fun mapOffer(item: OfferListItem.OfferItem): OffersListLegacyItem.OfferItem =
        OffersListLegacyItem.OfferItem(
            id = item.id,
            title = item.title,
            company = item.company,
            city = item.location.city,
            updated = Date.from(item.updated.toInstantWithZone()),
            hasApplied = item.metadata.hasApplied,
            isRead = item.metadata.isRead,
            isMultiProvince = item.badges.isMultiProvince,
            isBold = item.badges.isHighlight,
            isExecutive = item.badges.isExecutive,
            isFavorite = item.isFavorite,
            isPriority = item.badges.isOnlineProcess,
            journey = "",
            contractType = null,
            numApplications = 0L,
            province = item.location.province,
            salaryDescription = item.salary,
            teleworking = item.teleworking,
            recommender = item.metadata.recommender,
            referer = item.metadata.referer,
            match = item.match,
        )
}
