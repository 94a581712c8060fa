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
            // Output keeps the input order and size; an empty list maps to an empty list.
            experiences.map { experienceReview ->
                when (experienceReview) {
                    is UserExperienceReview.Completed -> mapAsRatedExperience(experienceReview, onDeleteReview)
                    is UserExperienceReview.Empty -> mapAsNoRatingExperience(experienceReview, onCreateReview)
                }
            }
        }

    private fun mapAsNoRatingExperience(
        experience: UserExperienceReview.Empty,
        onCreateReview: (String, String) -> Unit,
    ): UserExperienceUiModel = UserExperienceUiModel.NoRatedExperience(
        id = experience.id,
        company = experience.companyName,
        onClick = { onCreateReview(experience.id, experience.companyName) },
    )

    private fun mapAsRatedExperience(
        experience: UserExperienceReview.Completed,
        onDeleteReview: (String) -> Unit,
    ): UserExperienceUiModel {
        val created = customDateFormat.format(experience.review.created.toDate())

        return UserExperienceUiModel.RatedExperience(
            id = experience.id,
            company = experience.companyName,
            created = created,
            review = mapReview(experience.review),
            onMenuClick = {
                onDeleteReview(experience.id)
            },
        )
    }

    private fun mapReview(review: UserReview) =
        ReviewUiModel(
            ratingValue = review.rating,
            ratingValueInt = review.rating.roundToInt(),
            title = review.title,
            description = review.description,
        )
}
