/*
 * Deletes the stored rating for one experience by passing its raw id string to the review data
 * source.
 */
package com.zaltafen.app.userreviews.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.experiencereview.domain.ExperienceReviewDataSource

class DeleteExperienceReviewUseCase(
    private val experienceReviewDataSource: ExperienceReviewDataSource,
) {

    suspend fun delete(experienceId: ExperienceId) = useCase {
        // Only the wrapped string id reaches the data source.
        experienceReviewDataSource.deleteExperienceRating(experienceId.id)
    }
}
