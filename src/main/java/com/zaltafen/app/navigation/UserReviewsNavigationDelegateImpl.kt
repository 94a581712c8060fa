/*
 * Opens the experience review screen for one experience and company name, then turns its outcome
 * into a UserReviewsNavigationResult emitted on navigationResult. The launcher is registered
 * through componentCallbacks at construction. The mapping runs in the callback, and the emit then
 * runs in a coroutine on that component's lifecycle scope.
 */
package com.zaltafen.app.navigation

import android.content.ComponentCallbacks
import com.zaltafen.app.cvedit.review.view.navigation.ExperienceReviewContract
import com.zaltafen.base.ui.extension.lifecycleScope
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.experiencereview.ExperienceReviewParams
import com.zaltafen.experiencereview.ExperienceReviewResult
import com.zaltafen.userreviews.ui.UserReviewsNavigationDelegate
import com.zaltafen.userreviews.ui.UserReviewsNavigationResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UserReviewsNavigationDelegateImpl(
    componentCallbacks: ComponentCallbacks,
    experienceReviewContract: ExperienceReviewContract,
) : UserReviewsNavigationDelegate {

    override val navigationResult = MutableSharedFlow<UserReviewsNavigationResult>()

    private val createReviewLauncher = componentCallbacks.registerForActivityResult(
        contract = experienceReviewContract,
        callback = {
            val review = when (it) {
                ExperienceReviewResult.Success -> UserReviewsNavigationResult.Review.ReviewCreated
                ExperienceReviewResult.Cancelled -> UserReviewsNavigationResult.Review.ReviewCancelled
            }

            componentCallbacks.lifecycleScope().launch {
                navigationResult.emit(review)
            }
        })

    override fun navigateToCreateReview(experienceId: String, companyName: String) {
        createReviewLauncher.launch(ExperienceReviewParams(experienceId, companyName))
    }
}
