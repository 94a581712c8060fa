/*
 * Validates a review and saves it for the given experience only when validation finds nothing. The
 * error list is returned either way, so callers treat an empty list as a successful save.
 */
package com.zaltafen.app.cvedit.review.domain.usecase

import com.zaltafen.app.cvedit.review.view.presenter.ExperienceReviewValidator
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.experiencereview.domain.ExperienceReviewDataSource
import com.zaltafen.experiencereview.domain.model.ExperienceReview

class SaveExperienceReviewUseCase(
    private val validator: ExperienceReviewValidator,
    private val reviewDataSource: ExperienceReviewDataSource
) {

    suspend fun saveReview(
        experienceId: String,
        experienceReview: ExperienceReview
    ): List<ExperienceReviewValidator.Error> = useCase {
        val errors = validator.validate(experienceReview)

        // If any error exists, saving is skipped, so an incomplete review is not sent to the data
        // source from this method.
        if (errors.isEmpty()) {
            reviewDataSource.saveExperienceRating(
                experienceId = experienceId,
                experienceReview = experienceReview)
        }
        errors
    }
}
