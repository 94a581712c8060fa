/*
 * Fetches the review of one CV experience through the review data source. The declared result may
 * be null.
 */
package com.zaltafen.app.cvedit.experience.domain.usecase

import com.zaltafen.app.cvedit.review.domain.ExperienceReviewDataSource
import com.zaltafen.app.cvedit.review.domain.model.CVExperienceReview
import com.zaltafen.base.coroutines.useCase

class ObtainExperienceReviewUseCase(private val reviewDataSource: ExperienceReviewDataSource) {

    suspend fun obtainReview(experienceId: String): CVExperienceReview? = useCase {
        reviewDataSource.obtainExperienceRating(experienceId)
    }

}
