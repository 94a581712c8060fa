/*
 * Screen state: a loading placeholder, or mapped experience cards plus a loading flag.
 */
package com.zaltafen.userreviews.ui

sealed interface UserReviewsState {
    data object Loading : UserReviewsState
    data class Success(
        val experiences: List<UserExperienceUiModel>,
        val loading: Boolean,
    ) : UserReviewsState
}
