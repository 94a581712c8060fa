/*
 * Converts an optional match result into the state of the offer's match block. A null result means
 * loading, a failure hides the block, and a success builds the title, subtitle, optional distance
 * and user photo. The match status drives every text choice. PARTIAL gets a generic title and a
 * description without a percentage. COMPLETE and INVALID put the distance value in the title and
 * pick the description by distance tier. Only COMPLETE exposes the distance object to the UI.
 */
package com.zaltafen.offer.ui.mapper

import com.zaltafen.base.domain.Either
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.hym.domain.ObtainHymError
import com.zaltafen.hym.domain.model.OfferMatch
import com.zaltafen.hym.domain.model.OfferMatchDistance
import com.zaltafen.hym.domain.model.OfferMatchDistanceType
import com.zaltafen.hym.domain.model.OfferMatchStatus
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferDetailHyMState

class OfferDetailHyMStateMapper(
    private val stringProvider: StringProvider
) {

    fun toState(offerMatchResult: Either<ObtainHymError, OfferMatch>?): OfferDetailHyMState =
        when (offerMatchResult) {
            // Null stands for "not fetched yet", so callers pass null until the match request
            // completes. Any error collapses to None rather than an error state.
            null -> OfferDetailHyMState.Loading
            is Either.Left -> OfferDetailHyMState.None
            is Either.Right -> offerMatchResult.right.let { offerMatch ->
                OfferDetailHyMState.Content(
                    title = mapOfferDetailMatchTitle(offerMatch.distance, offerMatch.status),
                    subtitle = mapOfferDetailMatchDescription(
                        offerMatch.user.name,
                        offerMatch.distance,
                        offerMatch.status
                    ),
                    distance = if (mapDistanceVisibility(offerMatch.status)) {
                        // The distance is only passed for COMPLETE matches; INVALID and PARTIAL
                        // leave it null.
                        offerMatch.distance
                    } else {
                        null
                    },
                    photo = offerMatch.user.photo
                )
            }
        }

    /**
     * The when lists every status with no else branch, so a new status must be classified here
     * before this compiles.
     */
    private fun mapDistanceVisibility(statusType: OfferMatchStatus) = when (statusType) {
        OfferMatchStatus.COMPLETE -> true
        OfferMatchStatus.INVALID, OfferMatchStatus.PARTIAL -> false
    }

    private fun mapOfferDetailMatchTitle(distance: OfferMatchDistance, statusType: OfferMatchStatus): String =
        when (statusType) {
            // INVALID still shows the distance value in the title, even though its distance is
            // hidden in the state.
            OfferMatchStatus.COMPLETE, OfferMatchStatus.INVALID ->
                stringProvider.getString(R.string.offer_detail_match_title_complete, distance.value)

            OfferMatchStatus.PARTIAL -> stringProvider.getString(R.string.offer_detail_match_title_partial)
        }

    private fun mapOfferDetailMatchDescription(
        name: String,
        distance: OfferMatchDistance,
        statusType: OfferMatchStatus
    ): String =
        stringProvider.getString(mapOfferDetailMatchDescriptionText(distance, statusType), name)

    /**
     * Returns a string resource id that mapOfferDetailMatchDescription then formats with the
     * user's name. PARTIAL overrides the distance type entirely.
     */
    private fun mapOfferDetailMatchDescriptionText(distance: OfferMatchDistance, statusType: OfferMatchStatus): Int =
        if (statusType == OfferMatchStatus.PARTIAL) {
            R.string.offer_detail_match_description_without_percentage
        } else {
            // For COMPLETE or INVALID, each of the five distance tiers has its own text, e.g.
            // INVALID with NoMatch yields the no_match description.
            when (distance.type) {
                OfferMatchDistanceType.NoMatch -> R.string.offer_detail_match_description_no_match
                OfferMatchDistanceType.FewMatch -> R.string.offer_detail_match_description_few_match
                OfferMatchDistanceType.SomeMatch -> R.string.offer_detail_match_description_some_match
                OfferMatchDistanceType.QuiteMatch -> R.string.offer_detail_match_description_quite_match
                OfferMatchDistanceType.LotMatch -> R.string.offer_detail_match_description_lot_match
            }
        }
}
