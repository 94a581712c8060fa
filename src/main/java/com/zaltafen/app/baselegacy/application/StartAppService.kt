/*
 * Runs the post-launch work: when the session is logged in, it loads the candidate on a background
 * thread and sends its mapped attributes to the attribute tracker. BaseApplication calls startApp
 * once a country is known.
 */
package com.zaltafen.app.baselegacy.application

import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.base.application.InstrumentationFlag
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.session.Session
import com.zaltafen.tracking.candidate.CandidateAttributeTracker
import com.zaltafen.tracking.candidate.GenericTrackingCandidateMapper

import timber.log.Timber

open class StartAppService(
    private val executor: UseCaseExecutor,
    private val session: Session,
    private val candidateDataSource: CandidateDataSource,
    private val candidateAttributeTracker: CandidateAttributeTracker,
    private val genericTrackingCandidateMapper: GenericTrackingCandidateMapper
) {

    fun startApp() {
        // Instrumentation tests skip the whole start, so no candidate is loaded or tracked.
        if (InstrumentationFlag.instrumentationTest) return

        async {
            if (session.isLoggedIn()) {
                // Only ApiRuntimeControlledException is caught and logged as a warning; that run
                // simply ends without tracking.
                try {
                    val candidate = obtainCandidate()
                    trackCandidate(candidate)

                } catch (apiException: ApiRuntimeControlledException) {
                    Timber.w(apiException, "Failed to track the candidate")
                }
            }
        }
    }

    private fun obtainCandidate(): Candidate {
        // The call blocks, which is why startApp wraps it in the background executor; a null
        // candidate while logged in throws with this message.
        return requireNotNull(candidateDataSource.obtainCandidateBlocking(true)) {
            "[session.isLoggedIn] was true but the obtained candidate was null"
        }
    }

    private fun trackCandidate(candidate: Candidate) {
        candidateAttributeTracker.trackCandidate(
            genericTrackingCandidateMapper.toTrackingCandidate(candidate)
        )
    }

    /**
     * Hands the block to the executor's background execution so the blocking candidate load never
     * runs on the caller's thread.
     */
    private fun async(block: () -> Unit) {
        executor.executeInBackground {
            block()
        }
    }
}
