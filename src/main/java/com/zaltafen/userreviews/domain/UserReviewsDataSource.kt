/*
 * Defines how reviews are loaded and one deleted, each call returning Either.
 */
package com.zaltafen.userreviews.domain

import com.zaltafen.base.domain.Either

interface UserReviewsDataSource {

    suspend fun load(): Either<Throwable, List<UserExperienceReview>>

    suspend fun deleteExperienceRating(experienceId: String): Either<Throwable, Unit>
}
