/*
 * Represents an experience either without a review, offering a create action, or reviewed,
 * carrying date, review and delete action.
 */
package com.zaltafen.userreviews.ui

/**
 * Subclasses keep the id private, yet it still counts in data class equality.
 */
sealed class UserExperienceUiModel(private val experienceId: String) {
    data class NoRatedExperience(
        private val experienceId: String,
        val title: String,
        val onCreateReview: () -> Unit
    ): UserExperienceUiModel(experienceId)

    data class RatedExperience(
        private val experienceId: String,
        val title: String,
        val date: String,
        val review: ReviewUiModel,
        val onDeleteReview: () -> Unit
    ): UserExperienceUiModel(experienceId)
}
