/*
 * Converts API rated experiences into domain UserExperienceReview values, keeping the list's order
 * and length. An experience that has a review becomes Completed: its created string is parsed by
 * the injected CustomDateFormat and converted to a LocalDateTime, and its state string is mapped
 * to a status. An experience without a review becomes Empty, with only its id and company name.
 */
package com.zaltafen.userreviews.data

import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.userreviews.domain.UserExperienceReview
import com.zaltafen.userreviews.domain.UserReview
import com.zaltafen.userreviews.domain.UserReviewStatus
import org.joda.time.LocalDateTime

internal class UserReviewsApiMapper(private val dateFormat: CustomDateFormat) {

    fun mapExperiences(experiences: List<RatedExperienceApiModel>) = experiences.map(::mapExperienceReview)

    private fun mapExperienceReview(experienceReview: RatedExperienceApiModel) = experienceReview.review?.run {
        UserExperienceReview.Completed(
            id = experienceReview.experienceId,
            companyName = experienceReview.companyName,
            review = UserReview(
                rating = score,
                title = title,
                description = description,
                created = LocalDateTime.fromDateFields(dateFormat.parse(created)),
                status = mapReviewStatus(state)
            )
        )
    } ?: UserExperienceReview.Empty(
        id = experienceReview.experienceId,
        companyName = experienceReview.companyName
    )

    /**
     * Only "approved" maps to APPROVED; any string not listed, including an empty one, falls
     * through to REJECTED.
     */
    private fun mapReviewStatus(state: String) = when (state) {
        "unmoderated", "created" -> UserReviewStatus.MODERATED
        "approved" -> UserReviewStatus.APPROVED
        else -> UserReviewStatus.REJECTED
    }
}
