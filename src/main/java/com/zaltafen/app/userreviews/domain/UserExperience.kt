/*
 * Pairs an experience and company name with an optional user review.
 */
package com.zaltafen.app.userreviews.domain

data class UserExperience(
    val experienceId: ExperienceId,
    val companyName: String,
    val review: UserReview?
)
