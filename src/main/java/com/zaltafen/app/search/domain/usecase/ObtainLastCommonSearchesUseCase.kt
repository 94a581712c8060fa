/*
 * Loads recent searches, converts each to a QueryOffer and hands the ordered list to a
 * LastCommonSearchesCallback. obtainLastCommonSearches stores the callback before starting
 * background execution, and doRun later sends the result through that stored callback.
 */
package com.zaltafen.app.search.domain.usecase

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCase
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.search.domain.callback.LastCommonSearchesCallback
import com.zaltafen.app.search.recent.domain.ObtainRecentSearchesUseCase
import com.zaltafen.app.search.recent.domain.toQueryOffer
import com.zaltafen.feature.search.domain.QueryOffer

class ObtainLastCommonSearchesUseCase constructor(
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler,
    private val recentSearchesUseCase: ObtainRecentSearchesUseCase
) : UseCase(
    useCaseExecutor,
    domainErrorHandler
) {

    private var callback: LastCommonSearchesCallback? = null

    override fun doRun() {
        val recentSearches = recentSearchesUseCase.obtainBlocking()

        // Sorting happens after conversion, so the order uses each QueryOffer's lastSearch, with
        // the highest value first.
        val commonSearches = recentSearches.map {
            it.toQueryOffer()
        }.sortedByDescending { it.lastSearch }

        notifyLastSearchesObtained(commonSearches)
    }

    private fun notifyLastSearchesObtained(commonSearches: List<QueryOffer>) {
        // The stored callback is expected to be non-null by the time the result is sent.
        sendCallback { callback!!.lastCommonSearchesComplete(commonSearches) }
    }

    fun obtainLastCommonSearches(callback: LastCommonSearchesCallback?) {
        this.callback = callback
        executeInBackground()
    }
}
