/*
 * Deletes a recent search through RecentSearchDataSource and reports the outcome through a
 * DeleteSearchCallback. The callback variant stores its arguments in fields before
 * executeInBackground, and doRun reads those fields. The suspend variant can be called directly
 * from coroutines.
 */
package com.zaltafen.app.search.domain.usecase

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCase
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.search.domain.callback.DeleteSearchCallback
import com.zaltafen.app.search.recent.domain.RecentSearchDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.feature.search.domain.SearchId
import kotlinx.coroutines.runBlocking

class DeleteSearchUseCase constructor(
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler,
    private val recentSearchDataSource: RecentSearchDataSource
) : UseCase(useCaseExecutor, domainErrorHandler) {

    private lateinit var searchOfferId: SearchId
    private lateinit var deleteSearchCallback: DeleteSearchCallback

    /**
     * runBlocking lets the blocking doRun wait for the suspend delete, so onDeleteComplete fires
     * only after the data source returns.
     */
    override fun doRun() {
        try {
            runBlocking {
                delete(searchOfferId)
            }
            sendCallback { deleteSearchCallback.onDeleteComplete() }
        } catch (e: ApiGeneralErrorException) {
            sendCallback { deleteSearchCallback.onError() }
        }
    }

    suspend fun delete(id: SearchId) {
        useCase { recentSearchDataSource.delete(id) }
    }

    fun delete(searchOfferCode: SearchId, callback: DeleteSearchCallback) {
        searchOfferId = searchOfferCode
        deleteSearchCallback = callback
        executeInBackground()
    }
}
