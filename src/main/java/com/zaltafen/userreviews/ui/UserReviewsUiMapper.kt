/*
 * Turns domain experience reviews into UI models, choosing a rated or an unrated card for each
 * entry and binding the screen's create and delete callbacks to that entry's id. map runs the
 * conversion inside viewMapper, and its private helpers format the review date and round the
 * rating.
 */
package com.zaltafen.userreviews.ui

import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.userreviews.domain.UserExperienceReview
import com.zaltafen.userreviews.domain.UserReview
import kotlin.math.roundToInt

class UserReviewsUiMapper(
    private val customDateFormat: CustomDateFormat,
) {
    suspend fun map(
        experiences: List<UserExperienceReview>,
        onCreateReview: (String, String) -> Unit,
        onDeleteReview: (String) -> Unit,
    ): List<UserExperienceUiModel> =
        viewMapper {
            // Output keeps the input's order and size, so an empty input yields an empty list.
            experiences.map { experienceReview ->
                when (experienceReview) {
                    is UserExperienceReview.Completed -> mapAsRatedExperience(experienceReview, onDeleteReview)
                    is UserExperienceReview.Empty -> mapAsNoRatingExperience(experienceReview, onCreateReview)
                }
            }
        }

    /**
     * The card's callback captures the id and company name, so the UI can invoke it without
     * arguments.
     */
    private fun mapAsNoRatingExperience(
        experience: UserExperienceReview.Empty,
        onCreateReview: (String, String) -> Unit,
    ): UserExperienceUiModel = UserExperienceUiModel.NoRatedExperience(
        experienceId = experience.id,
        title = experience.companyName,
        onCreateReview = { onCreateReview(experience.id, experience.companyName) },
    )

    private fun mapAsRatedExperience(
        experience: UserExperienceReview.Completed,
        onDeleteReview: (String) -> Unit,
    ): UserExperienceUiModel {
        // Only rated entries carry a date, formatted by the injected CustomDateFormat.
        val created = customDateFormat.format(experience.review.created.toDate())

        return UserExperienceUiModel.RatedExperience(
            experienceId = experience.id,
            title = experience.companyName,
            date = created,
            review = mapReview(experience.review),
            onDeleteReview = {
                onDeleteReview(experience.id)
            },
        )
    }

    /**
     * Keeps the raw rating alongside its rounded value; for example, 3.5 rounds to 4 and 2.4
     * rounds to 2.
     */
    private fun mapReview(review: UserReview) =
        ReviewUiModel(
            rating = review.rating,
            ratingValue = review.rating.roundToInt(),
            title = review.title,
            description = review.description,
        )
}
