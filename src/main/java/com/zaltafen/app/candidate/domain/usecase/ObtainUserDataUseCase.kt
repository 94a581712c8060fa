/*
 * Loads the current Candidate for a caller. obtainUserData stores the callback and the cache flag,
 * then starts background execution, which runs doRun. doRun fetches the candidate through the data
 * source when a user is logged in. The result goes through sendCallback, and an
 * ApiGeneralErrorException goes to notifyError.
 */
package com.zaltafen.app.candidate.domain.usecase

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.candidate.domain.callback.ObtainUserDataCallback
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.session.Session

/**
 * Interactor to get Candidate data.
 */
class ObtainUserDataUseCase(
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler,
    private val candidateDataSource: CandidateDataSource,
    private val session: Session
): UseCase(useCaseExecutor, domainErrorHandler) {

    private var callback: ObtainUserDataCallback? = null

    /**
     * doRun reads this value when it runs. Each obtainUserData call overwrites it, together with
     * callback.
     */
    private var ignoreCandidateCache = false

    fun obtainUserData(ignoreCandidateCache: Boolean, callback: ObtainUserDataCallback) {
        this.callback = callback
        this.ignoreCandidateCache = ignoreCandidateCache
        executeInBackground()
    }

    override fun doRun() {
        // With no logged-in session, doRun returns early and neither the data callback nor
        // notifyError is invoked.
        if (!session.isLoggedIn()) {
            return
        }
        try {
            val candidate = candidateDataSource.obtainCandidateBlocking(ignoreCandidateCache)!!
            notifyGetUserComplete(candidate)
        } catch (e: ApiGeneralErrorException) {
            notifyError(e)
        }
    }

    private fun notifyGetUserComplete(candidate: Candidate) {
        sendCallback { callback!!.onDataLoaded(candidate) }
    }
}
