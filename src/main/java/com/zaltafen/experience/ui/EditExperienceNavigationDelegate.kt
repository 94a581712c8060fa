/*
 * Declares the navigation the edit screen needs: opening experience review with the given
 * parameters.
 */
package com.zaltafen.experience.ui

import com.zaltafen.base.navigation.NavigationDelegate
import com.zaltafen.experiencereview.ExperienceReviewParams

interface EditExperienceNavigationDelegate : NavigationDelegate {
  fun navigateToExperienceReview(params: ExperienceReviewParams)
}
