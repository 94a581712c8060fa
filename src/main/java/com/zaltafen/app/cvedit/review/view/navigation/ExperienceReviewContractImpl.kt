/*
 * Fills in the experience review contract's intent by passing the context and review params to the
 * injected factory, which asks ExperienceReviewActivity for its intent.
 */
package com.zaltafen.app.cvedit.review.view.navigation

import android.content.Context
import android.content.Intent
import com.zaltafen.experiencereview.ExperienceReviewContract
import com.zaltafen.experiencereview.ExperienceReviewParams

class ExperienceReviewContractImpl(private val experienceReviewIntentFactory: ExperienceReviewIntentFactory) :
    ExperienceReviewContract() {

    override fun createIntent(context: Context, input: ExperienceReviewParams): Intent =
        experienceReviewIntentFactory.buildIntent(context = context, experienceReview = input)
}
