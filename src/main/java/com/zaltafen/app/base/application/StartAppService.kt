/*
 * Does the startup work that depends on login. For a logged-in session, startApp hands a block to
 * the executor's background path, which fetches the candidate without its cache and passes it to
 * the attribute tracker. Instrumentation test runs skip all of this.
 */
package com.zaltafen.app.base.application

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.app.tagging.sealed.AttributeTracker
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException

import timber.log.Timber

open class StartAppService(
    private val executor: UseCaseExecutor,
    private val session: Session,
    private val candidateDataSource: CandidateDataSource,
    private val attributeTracker: AttributeTracker
) {

    fun startApp() {
        if (InstrumentationFlag.instrumentationTest) {
            return
        }
        // The blocking candidate fetch is handed to executeInBackground rather than run on the
        // caller's thread.
        async {
            if (session.isLoggedIn()) {
                try {
                    obtainCandidate()
                        .also { candidate ->
                            trackCandidate(candidate)
                        }
                } catch (error: ApiRuntimeControlledException) {
                    // Only controlled API errors are logged and swallowed here; any other
                    // exception leaves the block.
                    Timber.w(error, "Failed to track the candidate")
                }
            }
        }
    }

    /**
     * ignoreCandidateCache = true forces a fresh fetch, and a null result for a logged-in session
     * becomes an IllegalArgumentException.
     */
    private fun obtainCandidate(): Candidate =
        candidateDataSource.obtainCandidateBlocking(ignoreCandidateCache = true)
            ?: throw IllegalArgumentException(
                "[session.isLoggedIn] was true but the obtained candidate was null"
            )

    private fun trackCandidate(candidate: Candidate) {
        attributeTracker.trackCandidate(candidate = candidate)
    }

    private fun async(block: () -> Unit) {
        executor.executeInBackground {
            block()
        }
    }

}
