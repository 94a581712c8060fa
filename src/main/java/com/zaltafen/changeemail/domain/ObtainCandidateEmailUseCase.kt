/*
 * Reads the candidate through CandidateDataSource and returns its email as a Right value; the Left
 * type is Unit.
 */
package com.zaltafen.changeemail.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.candidate.domain.CandidateDataSource

class ObtainCandidateEmailUseCase(
    val candidateDataSource: CandidateDataSource
) {
    suspend fun getCandidateEmail(): Either<Unit, String> = useCase {
        val candidate = candidateDataSource.obtainCandidate()
        Either.Right(candidate.email)
    }
}
