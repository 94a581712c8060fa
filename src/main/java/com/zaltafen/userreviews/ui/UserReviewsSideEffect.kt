/*
 * Side effects for the reviews screen. ConfirmDeleteReview carries the id that is passed to
 * onConfirm once confirmed.
 */
package com.zaltafen.userreviews.ui

sealed interface UserReviewsSideEffect {
    data class ConfirmDeleteReview(
        val experienceId: String,
        val onConfirm: (experienceId: String) -> Unit,
    ) : UserReviewsSideEffect
}
