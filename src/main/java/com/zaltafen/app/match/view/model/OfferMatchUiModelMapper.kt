/*
 * Turns a domain OfferMatch into the OfferDetailMatchUiModel for the offer detail screen, filling
 * the photo, distance value, a distance visibility flag, a title and a description. The match
 * status drives each text: PARTIAL selects wording without a percentage, and any other status uses
 * the distance value or the bucket from its distance type. The description is personalized with
 * the user's name, using a resource id from mapOfferDetailMatchDescriptionText, or falls back to
 * generic wording when no name is present.
 */
package com.zaltafen.app.match.view.model

import com.zaltafen.app.R
import com.zaltafen.app.offerdetail.view.model.OfferDetailMatchUiModel
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.hym.domain.model.OfferMatch
import com.zaltafen.hym.domain.model.OfferMatchDistance
import com.zaltafen.hym.domain.model.OfferMatchDistanceType
import com.zaltafen.hym.domain.model.OfferMatchStatus

class OfferMatchUiModelMapper(private val stringProvider: StringProvider) {

    /**
     * A null user gives a null photo and a null name, and the null name moves the description to
     * the generic wording.
     */
    suspend fun toOfferDetailMatchUiModel(offerMatch: OfferMatch) = viewMapper {
        OfferDetailMatchUiModel(
            offerMatch.user?.photo,
            offerMatch.distance.value,
            mapDistanceVisibility(offerMatch.status),
            mapOfferDetailMatchTitle(offerMatch.distance, offerMatch.status),
            mapOfferDetailMatchDescription(offerMatch.user?.name, offerMatch.distance, offerMatch.status)
        )
    }

    /**
     * This is reached only when no name is available; PARTIAL ignores the distance type entirely.
     */
    private fun mapMatchDescription(distance: OfferMatchDistance, statusType: OfferMatchStatus): String =
        if (statusType == OfferMatchStatus.PARTIAL) {
            stringProvider.getString(R.string.match_description_without_percentage)
        } else {
            stringProvider.getString(
                when (distance.type) {
                    OfferMatchDistanceType.NoMatch -> R.string.match_description_no_match
                    OfferMatchDistanceType.FewMatch -> R.string.match_description_few_match
                    OfferMatchDistanceType.SomeMatch -> R.string.match_description_some_match
                    OfferMatchDistanceType.QuiteMatch -> R.string.match_description_quite_match
                    OfferMatchDistanceType.LotMatch -> R.string.match_description_lot_match
                }
            )
        }

    /**
     * Only COMPLETE shows the distance; every other status hides it.
     */
    internal fun mapDistanceVisibility(statusType: OfferMatchStatus) =
        when (statusType) {
            OfferMatchStatus.COMPLETE -> true
            else -> false
        }

    /**
     * Titles for any status other than PARTIAL format distance.value into the complete-title
     * string.
     */
    internal fun mapOfferDetailMatchTitle(distance: OfferMatchDistance, statusType: OfferMatchStatus) =
        when (statusType) {
            OfferMatchStatus.PARTIAL -> stringProvider.getString(R.string.offer_detail_match_title_partial)
            else -> stringProvider.getString(R.string.offer_detail_match_title_complete, distance.value)
        }

    /**
     * With a name, the chosen resource is formatted with that name as its only argument.
     */
    internal fun mapOfferDetailMatchDescription(
        name: String?,
        distance: OfferMatchDistance,
        statusType: OfferMatchStatus
    ) =
        if (name == null) mapMatchDescription(distance, statusType) else stringProvider.getString(
            mapOfferDetailMatchDescriptionText(distance, statusType), name)
}
