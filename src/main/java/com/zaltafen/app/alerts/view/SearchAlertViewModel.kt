/*
 * Holds the row data for one alert, with its date already formatted as text.
 */
package com.zaltafen.app.alerts.view

import com.zaltafen.feature.search.domain.SearchId

data class SearchAlertViewModel(
    val searchId: SearchId,
    val name: String,
    val created: String
)
