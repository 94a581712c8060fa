/*
 * Deletes a search alert for callers outside coroutines: deleteAlertBlocking blocks the thread in
 * runBlocking while deleteAlert calls the data source inside useCase.
 */
package com.zaltafen.feature.alerts.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.feature.alerts.datasource.AlertDataSource
import com.zaltafen.feature.search.domain.SearchId
import kotlinx.coroutines.runBlocking

class DeleteSearchAlertUseCase(
    private val searchAlertDataSource: AlertDataSource
) {
    class DeleteAlertException : Exception()

    fun deleteAlertBlocking(searchId: SearchId) {
        runBlocking {
            deleteAlert(searchId)
        }
    }

    private suspend fun deleteAlert(id: SearchId) {
        useCase {
            try {
                searchAlertDataSource.deleteAlert(id)
            } catch (exception: ApiGeneralErrorException) {
                // Only ApiGeneralErrorException is mapped here, and the original exception is not
                // attached as the cause.
                throw DeleteAlertException()
            }
        }
    }
}
