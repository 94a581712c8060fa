/*
 * Opens the experience review screen from the given component through a launcher registered at
 * construction. The caller's ExperienceReviewParams are passed through unchanged as the contract
 * input.
 */
package com.zaltafen.app.navigation

import android.content.ComponentCallbacks
import com.zaltafen.app.cvedit.review.view.navigation.ExperienceReviewContract
import com.zaltafen.base.ui.extension.registerForActivityResult
import com.zaltafen.experience.ui.EditExperienceNavigationDelegate
import com.zaltafen.experiencereview.ExperienceReviewParams

class EditExperienceNavigationDelegateImpl(
    componentCallbacks: ComponentCallbacks,
    experienceReviewContract: ExperienceReviewContract
) : EditExperienceNavigationDelegate {
    /**
     * Registered during construction, so navigateToExperienceReview can launch immediately.
     */
    private val experienceReviewLauncher = componentCallbacks.registerForActivityResult(
        contract = experienceReviewContract,
        callback = {
            // NOT IMPLEMENTED
        }
    )

    override fun navigateToExperienceReview(params: ExperienceReviewParams) {
        experienceReviewLauncher.launch(params)
    }
}
