/*
 * The two ends of an experience review, neither carrying data; not Parcelable, unlike its params.
 */
package com.zaltafen.experiencereview

sealed interface ExperienceReviewResult {
    data object Cancelled : ExperienceReviewResult

    data object Success : ExperienceReviewResult
}
