/*
 * Converts the alert list returned by the API into domain SearchAlert items. Each item's id is
 * wrapped in AlertSearchId, and its creation timestamp becomes a calendar date.
 */
package com.zaltafen.alerts.data.mapper

import com.zaltafen.alerts.data.model.GetAlertsApiResponseModel
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.domain.model.SearchAlert
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class SearchAlertMapper {
    /**
     * Order and size of the input list are kept. A createdAt that is not a valid ISO-8601 instant
     * throws DateTimeParseException and aborts the whole list.
     */
    fun toModel(getAlertsApiResponseModel: List<GetAlertsApiResponseModel>): List<SearchAlert> =
        getAlertsApiResponseModel.map {
            SearchAlert(
                searchId = AlertSearchId(it.searchId),
                name = it.name,
                created = mapDate(it.createdAt),
            )
        }

    // Converts an ISO-8601 instant to a date in the device's time zone
    private fun mapDate(createdAt: String): LocalDate =
        Instant
            .parse(createdAt)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
}
