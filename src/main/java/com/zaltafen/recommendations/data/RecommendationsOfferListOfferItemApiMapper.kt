/*
 * Converts a recommendations response into offer list items, one per recommended offer and in the
 * same order. A single referer built from the response's trace is attached to every item's
 * metadata. Company, location, badges, update time and user flags come from each offer. The
 * company identifier and the update timestamp are parsed here, so a malformed value throws out of
 * mapRecommendations instead of producing an error result.
 */
package com.zaltafen.recommendations.data

import com.zaltafen.base.date.DatePattern
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.offerlist.domain.OfferCompany
import com.zaltafen.offerlist.domain.OfferItemBadges
import com.zaltafen.offerlist.domain.OfferItemLocation
import com.zaltafen.offerlist.domain.OfferItemMetadata
import com.zaltafen.offerlist.domain.OfferListItem
import com.zaltafen.recommendations.data.model.RecommendationOfferItemApiModel
import com.zaltafen.recommendations.data.model.RecommendationOfferItemCompanyApiModel
import com.zaltafen.recommendations.data.model.RecommendationOfferItemLocationApiModel
import com.zaltafen.recommendations.data.model.RecommendationsApiModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class RecommendationsOfferListOfferItemApiMapper(private val sdrnFactory: SDRNFactory) {

    fun mapRecommendations(apiModel: RecommendationsApiModel): List<OfferListItem.OfferItem> {
        // The referer is created once per response, so every item shares the same trace value.
        return mapOffers(apiModel.recommendations, OfferReferer.Custom(apiModel.refererTrace))
    }

    private fun mapOffers(
        offers: List<RecommendationOfferItemApiModel>,
        referer: OfferReferer
    ): List<OfferListItem.OfferItem> {
        return offers.map { mapOffer(it, referer) }
    }

    private fun mapOffer(offer: RecommendationOfferItemApiModel, referer: OfferReferer): OfferListItem.OfferItem {
        return OfferListItem.OfferItem(
            id = offer.id,
            title = offer.title,
            company = mapCompany(offer.company),
            location = mapLocation(offer.location),
            badges = mapBadges(offer),
            teleworking = offer.teleworking,
            salary = offer.salaryDescription,
            isFavorite = offer.userData.favorite,
            updated = mapUpdated(offer.updated),
            false,
            metadata = mapMetadata(offer, referer, offer.recommender)
        )
    }

    private fun mapCompany(company: RecommendationOfferItemCompanyApiModel): OfferCompany {
        return OfferCompany(
            sdrn = sdrnFactory.parseCompanySDRN(company.sdrn),
            name = company.name,
            logoUrl = company.logoUrl
        )
    }

    private fun mapLocation(location: RecommendationOfferItemLocationApiModel): OfferItemLocation {
        return OfferItemLocation(city = location.city, province = location.province)
    }

    /**
     * Badge flags mix the offer's states with the multi-province flag taken from its location.
     */
    private fun mapBadges(offer: RecommendationOfferItemApiModel): OfferItemBadges {
        return OfferItemBadges(
            isHighlight = offer.states.promoted,
            isMultiProvince = offer.location.multiProvince,
            isExecutive = offer.states.executive,
            isOnlineProcess = offer.states.onlineHiring
        )
    }

    /**
     * Throws DateTimeParseException when the text doesn't match the pattern, and the result keeps
     * only local date and time fields, with no zone or offset.
     */
    private fun mapUpdated(updated: String): LocalDateTime {
        return LocalDateTime.parse(updated, DateTimeFormatter.ofPattern(DatePattern.zuluWithMillis))
    }

    /**
     * Combines the per-user applied and read flags with the shared referer and the recommender the
     * caller passes, which is the offer's own recommender.
     */
    private fun mapMetadata(
        offer: RecommendationOfferItemApiModel,
        referer: OfferReferer,
        recommender: String
    ) = OfferItemMetadata(
        hasApplied = offer.userData.applied,
        isRead = offer.userData.read,
        referer = referer,
        recommender = recommender
    )
}
