/*
 * Turns the rated-experiences API response into domain UserExperience objects, one per experience,
 * in the same order. Each review that is present becomes a UserReview: its creation date is parsed
 * with the injected format and its state string becomes a status.
 */
package com.zaltafen.app.userreviews.data.api

import com.zaltafen.app.userreviews.domain.ExperienceId
import com.zaltafen.app.userreviews.domain.UserExperience
import com.zaltafen.app.userreviews.domain.UserReview
import com.zaltafen.app.userreviews.domain.UserReviewStatus
import com.zaltafen.base.date.CustomDateFormat
import org.joda.time.LocalDateTime

class RatedExperiencesApiMapper(private val dateFormat: CustomDateFormat) {

    /**
     * Experiences without a review are kept, with a null review; they are not dropped.
     */
    fun map(ratedExperiences: RatedExperiencesApiModel): List<UserExperience> =
        ratedExperiences.experiences.map { model ->
            UserExperience(
                experienceId = ExperienceId(model.experienceId),
                companyName = model.companyName,
                review = model.review?.let { mapReview(it) }
            )
        }

    /**
     * Any state other than unmoderated, created or approved, including unexpected strings, maps to
     * REJECTED.
     */
    private fun mapReview(rate: ReviewApiModel): UserReview = UserReview(
        rating = rate.score,
        title = rate.title,
        description = rate.description,
        created = dateFormat.parse(rate.created).let { LocalDateTime.fromDateFields(it) },
        status = mapReviewStatus(rate.state)
    )

    // Reviews still pending moderation ("unmoderated", "created") are reported as MODERATED
    private fun mapReviewStatus(state: String): UserReviewStatus = when (state) {
        "unmoderated", "created" -> UserReviewStatus.MODERATED
        "approved" -> UserReviewStatus.APPROVED
        else -> UserReviewStatus.REJECTED
    }
}
