package com.zaltafen.feature.alerts.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.feature.alerts.datasource.AlertDataSource
import com.zaltafen.feature.alerts.domain.model.SearchAlert

class GetSearchAlertsUseCase(
    private val alertDataSource: AlertDataSource
) {

    /**
     * Returns the data source list with no filtering, sorting or error handling; no list reads as
     * an empty one.
     */
    suspend fun getAlerts(): List<SearchAlert> {
        return useCase {
            alertDataSource.getSearchAlerts().orEmpty()
        }
    }
}
