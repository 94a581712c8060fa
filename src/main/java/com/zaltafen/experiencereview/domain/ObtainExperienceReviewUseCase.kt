/*
 * Reads the stored review for an experience through the data source, running the lookup inside the
 * shared useCase wrapper.
 */
package com.zaltafen.experiencereview.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.experiencereview.domain.model.CVExperienceReview

class ObtainExperienceReviewUseCase(private val reviewDataSource: ExperienceReviewDataSource) {

    /**
     * Returns the data source's result, including null when no review exists.
     */
    suspend fun obtainReview(experienceId: String): CVExperienceReview? = useCase {
        reviewDataSource.obtainExperienceRating(experienceId)
    }
}
