/*
 * Deletes the candidate's personal CV through the data source, rewrapping any
 * ApiRuntimeControlledException as DeleteCandidatePersonalCvException so callers handle a single
 * domain error type.
 */
package com.zaltafen.app.personalcv.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException

class DeleteCandidatePersonalCvUseCase(
    private val candidatePersonalCvDataSource: CandidatePersonalCvDataSource
) {

    @Throws(DeleteCandidatePersonalCvException::class)
	suspend fun deletePersonalCv() = useCase {
        try {
            candidatePersonalCvDataSource.deletePersonalCv()
        } catch (exception: ApiRuntimeControlledException) {
            // The original API error is kept as the cause.
            throw DeleteCandidatePersonalCvException(exception)
        }
    }
}
