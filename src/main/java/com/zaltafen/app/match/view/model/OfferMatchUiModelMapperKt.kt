/*
 * Maps a match status and a distance bucket to the string resource id for the personalized
 * offer-detail description. It returns an id rather than text, so the caller formats it with the
 * user's name. PARTIAL always picks the resource without a percentage.
 */
@file:JvmName("OfferMatchUiModelMapperKt")

package com.zaltafen.app.match.view.model

import com.zaltafen.app.R
import com.zaltafen.hym.domain.model.OfferMatchDistance
import com.zaltafen.hym.domain.model.OfferMatchDistanceType
import com.zaltafen.hym.domain.model.OfferMatchStatus

internal fun mapOfferDetailMatchDescriptionText(distance: OfferMatchDistance, statusType: OfferMatchStatus) =
    if (statusType == OfferMatchStatus.PARTIAL) {
        R.string.offer_detail_match_description_without_percentage
    } else {
        // This when has no else branch, so adding a distance type stops compiling until the new
        // type is mapped here.
        when (distance.type) {
            OfferMatchDistanceType.NoMatch -> R.string.offer_detail_match_description_no_match
            OfferMatchDistanceType.FewMatch -> R.string.offer_detail_match_description_few_match
            OfferMatchDistanceType.SomeMatch -> R.string.offer_detail_match_description_some_match
            OfferMatchDistanceType.QuiteMatch -> R.string.offer_detail_match_description_quite_match
            OfferMatchDistanceType.LotMatch -> R.string.offer_detail_match_description_lot_match
        }
    }
