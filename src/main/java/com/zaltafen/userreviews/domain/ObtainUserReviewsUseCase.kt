/*
 * Loads experience reviews from the data source inside useCase, yielding an Either of failure or
 * list.
 */
package com.zaltafen.userreviews.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

class ObtainUserReviewsUseCase(
    private val userReviewsDataSource: UserReviewsDataSource
) {

    suspend fun load(): Either<Throwable, List<UserExperienceReview>> =
        useCase { userReviewsDataSource.load() }
}
