/*
 * Returns the alert with the greatest created value among all stored alerts, or null if there are
 * none.
 */
package com.zaltafen.alerts.domain

import com.zaltafen.alerts.domain.model.SearchAlert
import com.zaltafen.base.coroutines.useCase

class GetLastAlertUseCase(private val alertDataSource: AlertDataSource) {

    suspend fun getLastAlert(): SearchAlert? =
        useCase {
            // maxByOrNull gives null for an empty list; on ties it keeps the first matching alert.
            alertDataSource.getSearchAlerts().alerts.maxByOrNull { alert ->
                alert.created
            }
        }
}
