/*
 * Reports whether sign-up is finished by loading the CV and requiring all three completion flags
 * to be true.
 */
package com.zaltafen.signup.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.usecase.ObtainCvUseCase

open class CheckSignUpCompletedUseCase(
    private val obtainCvUseCase: ObtainCvUseCase
) {
    suspend fun checkSignUpCompleted(): Either<Throwable, Boolean> = useCase {
        // A failed CV load is returned as is, so callers cannot tell it apart from the loader's
        // own error.
        when (val result = obtainCvUseCase.obtainCv()) {
            is Either.Left -> result
            is Either.Right -> {
                val cv = result.right
                Either.Right(cv.isPersonalDataCompleted && cv.isExperienceCompleted && cv.isEducationCompleted)
            }
        }
    }
}
