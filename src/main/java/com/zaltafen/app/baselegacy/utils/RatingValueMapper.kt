/*
 * Rounds a rating to the nearest integer as text, so 3.5 gives "4"; NaN throws.
 */
package com.zaltafen.app.baselegacy.utils

import kotlin.math.roundToInt

class RatingValueMapper {
    fun mapRatingRounded(rating: Float): String {
        return rating.roundToInt().toString()
    }
}
