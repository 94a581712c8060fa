/*
 * Fetches the candidate's personal CV record. A not-found API response counts as having no CV and
 * returns null, while any other ApiRuntimeControlledException becomes
 * GetCandidatePersonalCvException.
 */
package com.zaltafen.app.personalcv.domain

import com.zaltafen.app.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiNotFoundException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException

class GetCandidatePersonalCvUseCase(
    private val candidatePersonalCvDataSource: CandidatePersonalCvDataSource
) {
    @Throws(GetCandidatePersonalCvException::class)
	suspend fun getPersonalCv(): CandidatePersonalCv? = useCase {
        try {
            candidatePersonalCvDataSource.obtainPersonalCv()
        } catch (exception: ApiNotFoundException) {
            // This matches obtainPersonalCv returning null, so callers see a missing CV the same
            // way in both cases.
            null
        } catch (exception: ApiRuntimeControlledException) {
            throw GetCandidatePersonalCvException(exception)
        }
    }
}
