/*
 * Outcomes of review navigation: a review was either created or cancelled.
 */
package com.zaltafen.userreviews.ui

sealed interface UserReviewsNavigationResult {
    sealed interface Review: UserReviewsNavigationResult {
        data object ReviewCreated: Review
        data object ReviewCancelled: Review
    }
}
