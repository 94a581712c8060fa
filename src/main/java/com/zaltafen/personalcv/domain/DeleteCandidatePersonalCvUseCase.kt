/*
 * Deletes the candidate's personal CV through the data source and reports the outcome as an
 * Either, turning controlled API failures into a DeleteCandidatePersonalCvError.
 */
package com.zaltafen.personalcv.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either

class DeleteCandidatePersonalCvUseCase(
        private val candidatePersonalCvDataSource: CandidatePersonalCvDataSource
) {

    suspend fun deletePersonalCv(): Either<DeleteCandidatePersonalCvError, Unit> =
            useCase {
                try {
                    candidatePersonalCvDataSource.deletePersonalCv()
                    Either.Right(Unit)
                } catch (e: ApiRuntimeControlledException) {
                    Either.Left(handleDeleteException(e))
                }
            }

    private fun handleDeleteException(e: ApiRuntimeControlledException) = DeleteCandidatePersonalCvError(e)

}
