/*
 * Suspending contract for reading, saving and deleting one rating per experience id.
 */
package com.zaltafen.app.cvedit.review.domain

import com.zaltafen.app.cvedit.review.domain.model.CVExperienceReview
import com.zaltafen.app.cvedit.review.view.presenter.ExperienceReview

interface ExperienceReviewDataSource {

    /**
     * Returns the domain model, or null; saving takes the presenter-layer ExperienceReview
     * instead.
     */
    suspend fun obtainExperienceRating(experienceId: String): CVExperienceReview?

    suspend fun saveExperienceRating(experienceId: String, experienceReview: ExperienceReview)

    suspend fun deleteExperienceRating(experienceId: String)
}
