/*
 * Deletes the review for one experience id by handing the id to the data source inside useCase.
 */
package com.zaltafen.userreviews.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

class DeleteExperienceReviewUseCase(private val userReviewsDataSource: UserReviewsDataSource) {

    suspend fun delete(experienceId: String): Either<Throwable, Unit> = useCase {
        userReviewsDataSource.deleteExperienceRating(experienceId)
    }
}
