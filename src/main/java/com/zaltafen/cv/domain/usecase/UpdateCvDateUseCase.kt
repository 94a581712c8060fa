package com.zaltafen.cv.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.datasource.CvDataSource

class UpdateCvDateUseCase(
        private val cvDataSource: CvDataSource
) {

    /**
     * Every Throwable, cancellation included, becomes a Left rather than propagating, so callers
     * must check the result.
     */
    suspend fun updateCvDate_InnOkN0(cvId: String): Either<Throwable, Unit> = useCase {
        try {
            cvDataSource.updateCvDate_InnOkN0(cvId)
            Either.Right(Unit)
        } catch (throwable: Throwable) {
            Either.Left(throwable)
        }
    }
}
