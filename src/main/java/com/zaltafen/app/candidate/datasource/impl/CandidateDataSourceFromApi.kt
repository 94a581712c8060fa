/*
 * Fetches the candidate from CandidateApi and converts the API model into the domain Candidate
 * with CandidateMapper; nothing is caught here, so a failed request or mapping reaches the caller.
 */
package com.zaltafen.app.candidate.datasource.impl

import com.zaltafen.app.candidate.datasource.api.retrofit.CandidateApi
import com.zaltafen.app.candidate.domain.mapper.CandidateMapper
import com.zaltafen.base.candidate.Candidate

class CandidateDataSourceFromApi(
    private val candidateApi: CandidateApi,
    private val candidateMapper: CandidateMapper
) {

    suspend fun obtainCandidate(): Candidate {
        val candidateApiModel = candidateApi.obtainCandidate()
        val candidate = candidateMapper.convert(candidateApiModel)
        return candidate
    }
}
