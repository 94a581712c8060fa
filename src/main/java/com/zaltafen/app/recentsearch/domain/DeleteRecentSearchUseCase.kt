package com.zaltafen.app.recentsearch.domain

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.search.domain.model.SearchId
import kotlinx.coroutines.runBlocking

/**
 * Deletes one recent search in the background and reports the deleted id, or the failure, through
 * the callbacks passed to delete.
 */
class DeleteRecentSearchUseCase(
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler,
    private val deleteRecentSearchUseCase: com.zaltafen.recentsearch.domain.DeleteRecentSearchUseCase
) : UseCase(useCaseExecutor, domainErrorHandler) {

    /**
     * Set by delete before the background run; a call to delete before doRun reads them replaces
     * them.
     */
    private lateinit var searchId: SearchId
    private lateinit var onDeleted: (SearchId) -> Unit
    private lateinit var onError: () -> Unit

    override fun doRun() {
        // runBlocking holds the background thread until the suspend call ends. Results go back
        // through sendCallback.
        runBlocking { deleteRecentSearchUseCase.deleteRecentSearch(searchId.id) }
            .fold({ sendCallback { onError() } }, { sendCallback { onDeleted(searchId) } })
    }

    fun delete(searchId: SearchId, onDeleted: (SearchId) -> Unit, onError: () -> Unit) {
        this.searchId = searchId
        this.onDeleted = onDeleted
        this.onError = onError
        executeInBackground()
    }
}
