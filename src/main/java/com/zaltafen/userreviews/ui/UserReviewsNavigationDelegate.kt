/*
 * Starts review creation for an experience and company; outcomes arrive on a shared result flow.
 */
package com.zaltafen.userreviews.ui

import com.zaltafen.base.navigation.NavigationDelegate
import kotlinx.coroutines.flow.SharedFlow

interface UserReviewsNavigationDelegate: NavigationDelegate {
    val navigationResult: SharedFlow<UserReviewsNavigationResult>

    fun navigateToCreateReview(experienceId: String, companyName: String)
}
