/*
 * Tracks a candidate's attributes, using the candidate passed in or else loading the stored one
 * and mapping it. The result comes back as an Either.
 */
package com.zaltafen.tracking.candidate

import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

class TrackCandidateUseCase(
    private val candidateDataSource: CandidateDataSource,
    private val genericTrackingCandidateMapper: GenericTrackingCandidateMapper,
    private val candidateAttributeTracker: CandidateAttributeTracker
) {
    suspend fun trackCandidate(candidate: TrackingCandidate? = null) = useCase {
        try {
            // Fall back to the stored candidate when none is given
            val trackingCandidate = candidate
                ?.let { it }
                ?: obtainCandidate()
            // If no candidate was passed and none could be loaded, !! throws, and the catch turns
            // that into a Left.
            candidateAttributeTracker.trackCandidate(trackingCandidate!!)
            Either.Right(Unit)
        } catch (e: Throwable) {
            // Any throwable, including one from the tracker chain, becomes a Left instead of
            // propagating to the caller.
            Either.Left(e)
        }
    }

    private suspend fun obtainCandidate(): TrackingCandidate? {
        return candidateDataSource.obtainCandidate(true)
            ?.let {
                genericTrackingCandidateMapper.toTrackingCandidate(it)
            }
    }
}
