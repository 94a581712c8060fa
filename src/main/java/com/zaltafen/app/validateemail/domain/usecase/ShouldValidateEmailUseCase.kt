/*
 * Answers whether the user should be asked to validate their email: true only for a logged-in
 * session whose obtained candidate exists and has isEmailValidated false, while a missing
 * candidate yields false.
 */
package com.zaltafen.app.validateemail.domain.usecase

import com.zaltafen.app.base.auth.Session
import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.coroutines.useCase

class ShouldValidateEmailUseCase(
    private val candidateDataSource: CandidateDataSource,
    private val session: Session
) {
     suspend fun checkShouldValidateEmail(): Boolean = useCase {
        if (!session.isLoggedIn()) return@useCase false
        val candidate = candidateDataSource.obtainCandidate(false)
        candidate?.let { !it.isEmailValidated } ?: false
    }
}
