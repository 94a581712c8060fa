package com.zaltafen.alerts.domain

import com.zaltafen.alerts.domain.model.SearchAlert
import com.zaltafen.base.coroutines.useCase

/**
 * [GetSearchAlertsUseCase] class allows you to get a list of all alerts.
 */
class GetSearchAlertsUseCase(private val alertDataSource: AlertDataSource) {

    /**
     * Returns the alerts exactly as the data source lists them, with no sorting or filtering here.
     */
    suspend fun getAlerts(): List<SearchAlert> =
        useCase {
            alertDataSource.getSearchAlerts().alerts
        }
}
