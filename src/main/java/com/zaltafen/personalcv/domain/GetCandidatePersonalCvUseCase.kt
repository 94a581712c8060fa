/*
 * Fetches the candidate's personal CV from the data source inside useCase. A controlled API
 * failure becomes a Left holding GetCandidatePersonalCvError, and other throwables are rethrown. A
 * Left whose cause is a not-found error is then turned into Right(null), so callers treat a
 * missing CV as success with no data.
 */
package com.zaltafen.personalcv.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiNotFoundException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.personalcv.domain.model.CandidatePersonalCv

class GetCandidatePersonalCvUseCase (
    private val candidatePersonalCvDataSource: CandidatePersonalCvDataSource
) {

    suspend fun getPersonalCv(): Either<GetCandidatePersonalCvError, CandidatePersonalCv?> = useCase {
        val result: Either<GetCandidatePersonalCvError, CandidatePersonalCv?> = try {
            Either.Right(candidatePersonalCvDataSource.obtainPersonalCv())
        } catch (exception: Throwable) {
            // Only controlled API errors become a Left; anything else propagates
            val error = if (exception is ApiRuntimeControlledException) handleException(exception) else null
            // When error is null, the throw runs before any Left is built, so the original
            // exception leaves this block unchanged.
            Either.Left(error ?: throw exception)
        }
        when (result) {
            is Either.Left -> {
                // A missing CV is not an error: it is reported as an empty result
                when (result.left.cause) {
                    is ApiNotFoundException -> Either.Right(null)
                    else -> Either.Left(result.left)
                }
            }
            is Either.Right -> Either.Right(result.right)
        }
    }

    private fun handleException(exception: ApiRuntimeControlledException): GetCandidatePersonalCvError {
        return GetCandidatePersonalCvError(exception)
    }
}
