/*
 * Returns the raw filter verification from AlertDataSource, wrapped in the useCase helper, with no
 * session check and no error mapping.
 */
package com.zaltafen.alerts.domain

import com.zaltafen.alerts.domain.model.AlertCheck
import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

class CheckAlertCreationStatusUseCase(
    private val alertsDataSource: AlertDataSource
) {
    suspend fun obtainChecks(alertConfiguration: AlertConfiguration): Either<AlertChecksError, AlertCheck> =
        useCase { alertsDataSource.verifyByFilters(alertConfiguration) }
}
