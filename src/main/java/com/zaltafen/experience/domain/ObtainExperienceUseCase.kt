/*
 * Loads one experience by id from the data source and returns it as a Right, or as a Left
 * describing the failure.
 */
package com.zaltafen.experience.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.experience.domain.model.Experience
import com.zaltafen.experience.domain.model.ObtainExperienceError

class ObtainExperienceUseCase(private val experienceDataSource: ExperienceDataSource) {

    suspend fun obtainExperience(experienceId: String): Either<ObtainExperienceError, Experience> =
        useCase {
            try {
                Either.Right(experienceDataSource.obtainExperience(experienceId))
            } catch (e: Throwable) {
                Either.Left(ObtainExperienceError.Unknown(e))
            }
        }
}
