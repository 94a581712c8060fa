/*
 * Turns a star value into one of five labels from a string array resource, chosen by the
 * whole-number band the value falls in.
 */
package com.zaltafen.app.cvedit.review.view.presenter

import com.zaltafen.app.R
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider

class RatingMapper(
    private val resourcesProvider: StringProvider
) {

    suspend fun mapSelectedRating(rating: Float): String = viewMapper {
        val resources =
            resourcesProvider.getStringArray(R.array.cv_experience_add_review_selected_rating)

        // Branches are tried in order and neighbouring ranges share their ends, so a whole number
        // takes the lower band: 2.0 gives resources[1] and 2.5 gives resources[2]. Values outside
        // 0 to 5 throw.
        return@viewMapper when {
            rating in 0f..1f -> resources[0]
            rating in 1f..2f -> resources[1]
            rating in 2f..3f -> resources[2]
            rating in 3f..4f -> resources[3]
            rating in 4f..5f -> resources[4]
            else -> throw IllegalStateException("Rating must not be higher than 5")
        }
    }
}
