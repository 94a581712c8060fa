/*
 * Converts domain user experiences into list row models, picking a rated or unrated row by whether
 * a review exists, and hides the divider only on the last row.
 */
package com.zaltafen.app.userreviews.view

import com.zaltafen.app.userreviews.domain.UserExperience
import com.zaltafen.app.userreviews.domain.UserReview
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.CustomDateFormat
import kotlin.math.roundToInt

class UserExperienceViewMapper(
    private val customDateFormat: CustomDateFormat
) {

    suspend fun map(experiences: List<UserExperience>): List<UserExperienceUiModel> {
        return viewMapper {
            experiences.mapIndexed { index, experience ->
                val nextExperience = experiences.getOrNull(index + 1)
                // showDivider is true for every item but the last: three experiences give true,
                // true, false, and an empty list gives an empty result.
                map(experience, nextExperience != null)
            }
        }
    }

    suspend fun map(
        experience: UserExperience,
        hasNextItem: Boolean
    ): UserExperienceUiModel = viewMapper {
        // A null review selects the unrated row, and any present review selects the rated one.
        when (experience.review) {
            null -> mapAsNoRatingExperience(experience, hasNextItem)
            else -> mapAsRatedExperience(experience, hasNextItem)
        }
    }

    private fun mapAsNoRatingExperience(
        experience: UserExperience,
        hasNextItem: Boolean
    ) = NoRatedExperience(
        experienceId = experience.experienceId,
        title = experience.companyName,
        showDivider = hasNextItem
    )

    private suspend fun mapAsRatedExperience(
        experience: UserExperience,
        hasNextItem: Boolean
    ) = RatedExperience(
        date = customDateFormat.format(experience.review!!.created.toDate()),
        experienceId = experience.experienceId,
        title = experience.companyName,
        review = mapReview(experience.review),
        showDivider = hasNextItem
    )

    private suspend fun mapReview(review: UserReview) = ReviewUiModel(
        rating = review.rating,
        ratingValue = review.rating.roundToInt().toString(),
        title = review.title,
        description = review.description
    )
}
