/*
 * Turns a raw match score into a whole-number percent and a five-band category, and returns both
 * together.
 */
package com.zaltafen.hym.data.mapper

import com.zaltafen.hym.domain.model.OfferMatchDistance
import com.zaltafen.hym.domain.model.OfferMatchDistanceType
import kotlin.math.roundToInt

class OfferMatchDistanceApiMapper {

    fun toDomain(value: Double): OfferMatchDistance {
        // Scales and then rounds to the nearest integer, with ties going up: 0.375 gives 37.5,
        // which rounds to 38 and so lands in SomeMatch rather than FewMatch.
        val percent = (value*100).roundToInt()
        // The bands are tested from the lowest upward, so the first bound the percent falls under
        // wins. Anything from 77 upward, including values above 100, is LotMatch.
        val type = when {
            percent < 8 -> OfferMatchDistanceType.NoMatch
            percent < 38 -> OfferMatchDistanceType.FewMatch
            percent < 57 -> OfferMatchDistanceType.SomeMatch
            percent < 77 -> OfferMatchDistanceType.QuiteMatch
            else -> OfferMatchDistanceType.LotMatch
        }

        return OfferMatchDistance(
            value = percent,
            type = type
        )
    }

    companion object
}
