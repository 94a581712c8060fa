/*
 * Creates a search alert for an offer query on a background thread and reports success or failure
 * through the caller's callbacks. createAlert stores its arguments in fields and then starts
 * execution, and doRun reads those fields.
 */
package com.zaltafen.app.offers.domain.usecase

import com.zaltafen.app.base.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.UseCase
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.feature.alerts.datasource.AlertDataSource
import com.zaltafen.feature.search.domain.QueryOffer

class CreateSearchAlertUseCase(
    private val alertDataSource: AlertDataSource,
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler
) : UseCase(useCaseExecutor, domainErrorHandler) {

    /**
     * These lateinit fields hold the latest createAlert arguments and are only set there, so doRun
     * must not run before createAlert.
     */
    private lateinit var callback: () -> Unit
    private lateinit var errorCallback: () -> Unit

    private lateinit var queryOffer: QueryOffer

    override fun doRun() {
        try {
            alertDataSource.createSearchAlert(queryOffer)
            sendCallback { callback() }
        } catch (exception: ApiGeneralErrorException) {
            sendCallback { errorCallback() }
        }
    }

    /**
     * Starting with the example query Q, callback fires after the data source accepts Q; on that
     * API error only errorCallback fires.
     */
    fun createAlert(queryOffer: QueryOffer, callback: () -> Unit, errorCallback: () -> Unit) {
        this.queryOffer = queryOffer
        this.callback = callback
        this.errorCallback = errorCallback

        executeInBackground()
    }
}
