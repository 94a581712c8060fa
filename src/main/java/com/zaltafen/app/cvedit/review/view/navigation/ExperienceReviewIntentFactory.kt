/*
 * Wraps ExperienceReviewActivity's static intent builder in an instance, so the contract can take
 * the factory as a dependency.
 */
package com.zaltafen.app.cvedit.review.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.app.cvedit.review.view.ExperienceReviewActivity
import com.zaltafen.experiencereview.ExperienceReviewParams

class ExperienceReviewIntentFactory {

    fun buildIntent(context: Context, experienceReview: ExperienceReviewParams): Intent {
        return ExperienceReviewActivity.buildIntent(context, experienceReview)
    }
}
