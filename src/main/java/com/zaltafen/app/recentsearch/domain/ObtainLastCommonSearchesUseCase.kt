/*
 * Fetches the stored recent searches synchronously, keeps the five with the most recent
 * lastSearchDate, and hands them to a caller-supplied callback through sendCallback.
 * obtainLastCommonSearches must set the callback before doRun reads it, because reading the
 * lateinit field while it is unset throws.
 */
package com.zaltafen.app.recentsearch.domain

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.recentsearch.domain.ObtainRecentSearchesLegacyUseCase
import com.zaltafen.recentsearch.domain.RecentSearchLegacy

class ObtainLastCommonSearchesUseCase(
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler,
    private val recentSearchesUseCase: ObtainRecentSearchesLegacyUseCase
) : UseCase(useCaseExecutor, domainErrorHandler) {

    private lateinit var callback: (List<RecentSearchLegacy>) -> Unit

    override fun doRun() {
        val searches = recentSearchesUseCase.obtainBlocking()
        // Sorting descending puts the newest search first. take(5) returns fewer items when there
        // are under five searches, and an empty list when there are none.
        val filtered = searches.sortedByDescending { it.lastSearchDate }.take(5)
        notifyLastSearchesObtained(filtered)
    }

    private fun notifyLastSearchesObtained(queryOffers: List<RecentSearchLegacy>) {
        sendCallback { callback(queryOffers) }
    }

    fun obtainLastCommonSearches(callback: (List<RecentSearchLegacy>) -> Unit) {
        this.callback = callback
        executeInBackground()
    }

}
