/*
 * Asks the data source to update a CV's date and turns the outcome into an Either: Right(Unit) on
 * success, Left holding whatever was thrown.
 */
package com.zaltafen.cv.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.cv.domain.model.CvId

class UpdateCvDateUseCase(
        private val cvDataSource: CvDataSource
) {

    suspend fun updateCvDate(cvId: CvId): Either<Throwable, Unit> = useCase {
        try {
            // Passes only the wrapped id value, not the CvId itself.
            cvDataSource.updateCvDate(cvId.id)
            Either.Right(Unit)
        } catch (throwable: Throwable) {
            // Throwable is caught, so any failure is returned as Left instead of being rethrown.
            Either.Left(throwable)
        }
    }
}
