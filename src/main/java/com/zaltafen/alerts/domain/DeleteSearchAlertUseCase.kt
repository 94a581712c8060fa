/*
 * Deletes the search alert with the given id by delegating to the alert data source inside
 * useCase.
 */
package com.zaltafen.alerts.domain

import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.base.coroutines.useCase

class DeleteSearchAlertUseCase(private val searchAlertDataSource: AlertDataSource) {

    suspend fun deleteAlert(searchId: AlertSearchId) = useCase {
        searchAlertDataSource.deleteAlert(searchId)
    }

}
