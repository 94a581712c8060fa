/*
 * Gives callers a Candidate by delegating to the injected CandidateDataSource inside the shared
 * useCase wrapper and returning its result.
 */
package com.zaltafen.candidate.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.candidate.domain.model.Candidate

class ObtainCandidateUseCase(private val candidateDataSource: CandidateDataSource) {

    suspend fun obtainCandidate(): Candidate = useCase {
        candidateDataSource.obtainCandidate()
    }
}
