/*
 * Fetches the CV, finds its experience marked as the last one, and loads that experience in full
 * through ObtainExperienceUseCase. Errors from either step come back as an ObtainExperienceError.
 */
package com.zaltafen.experience.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.usecase.ObtainCvUseCase
import com.zaltafen.experience.domain.model.Experience
import com.zaltafen.experience.domain.model.ObtainExperienceError

class ObtainLastExperienceUseCase(
    private val obtainCvUseCase: ObtainCvUseCase,
    private val obtainExperienceUseCase: ObtainExperienceUseCase
) {

    suspend fun obtainLastExperience(): Either<ObtainExperienceError, Experience> =
        useCase {
            val cvResult = obtainCvUseCase.obtainCv()

            // If no entry is flagged as last, or the flagged entry has a null id, the result is
            // NotFound. A CV failure becomes Unknown, wrapping its left value. Otherwise the
            // result of obtainExperience is returned as is, errors included.
            when (cvResult) {
                is Either.Right -> cvResult.right.experience.firstOrNull { it.isLastExperience }?.id
                    ?.let { experienceId -> obtainExperienceUseCase.obtainExperience(experienceId) }
                    ?: Either.Left(ObtainExperienceError.NotFound)
                is Either.Left -> Either.Left(ObtainExperienceError.Unknown(cvResult.left))
            }
        }
}
