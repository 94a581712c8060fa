/*
 * Deletes the saved alert identified by its search id by passing the id to the alert data source.
 */
package com.zaltafen.alerts.domain

import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

/**
 * [DeleteAlertUseCase] class allows you to delete an alert.
 */
class DeleteAlertUseCase(private val alertDataSource: AlertDataSource) {

    /**
     * The outcome comes back as an Either whose left side holds a Throwable.
     */
    suspend fun deleteAlert(searchId: AlertSearchId): Either<Throwable, Any> =
        useCase {
            alertDataSource.deleteAlert(searchId)
        }
}
