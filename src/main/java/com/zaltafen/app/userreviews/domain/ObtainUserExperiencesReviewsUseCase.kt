/*
 * Fetches the user's rated experiences from the data source inside the useCase wrapper and returns
 * that list.
 */
package com.zaltafen.app.userreviews.domain

import com.zaltafen.app.userreviews.data.api.RatedExperiencesDataSource
import com.zaltafen.base.coroutines.useCase

class ObtainUserExperiencesReviewsUseCase(
    private val ratedExperiencesDataSource: RatedExperiencesDataSource
) {

    suspend fun obtainExperiences(): List<UserExperience> =
        useCase {
            ratedExperiencesDataSource.getRatedExperiences()
        }
}
