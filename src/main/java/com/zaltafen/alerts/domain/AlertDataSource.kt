/*
 * Declares the suspending alert operations: create, delete, verify and list. Create and verify
 * return AlertChecksError on the Left side, and listing returns its result without an Either.
 */
package com.zaltafen.alerts.domain

import com.zaltafen.alerts.domain.model.AlertCheck
import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.domain.model.SearchAlertsResult
import com.zaltafen.base.domain.Either

interface AlertDataSource {
    suspend fun createAlertByFilters(alertConfiguration: AlertConfiguration): Either<AlertChecksError, AlertSearchId>
    /**
     * Deletion fails with a plain Throwable and succeeds with an untyped Any, unlike the create
     * and verify calls.
     */
    suspend fun deleteAlert(searchId: AlertSearchId): Either<Throwable, Any>
    suspend fun verifyByFilters(alertConfiguration: AlertConfiguration): Either<AlertChecksError, AlertCheck>
    suspend fun getSearchAlerts(): SearchAlertsResult
}
