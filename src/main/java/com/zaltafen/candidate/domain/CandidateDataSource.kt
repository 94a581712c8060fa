/*
 * Contract for a suspending lookup that yields one Candidate.
 */
package com.zaltafen.candidate.domain

import com.zaltafen.candidate.domain.model.Candidate

interface CandidateDataSource {
    suspend fun obtainCandidate(): Candidate
}
