/*
 * Turns domain search alerts into row models and formats each creation date into the
 * alert_list_row_date string through the StringProvider.
 */
package com.zaltafen.app.alerts.view

import com.zaltafen.app.base.StringProvider
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.feature.alerts.domain.model.SearchAlert
import java.time.LocalDate
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoField

class AlertsViewMapper(private val stringProvider: StringProvider) {
    suspend fun map(alerts: List<SearchAlert>): List<SearchAlertViewModel> = viewMapper {
        alerts.map { alert ->
            SearchAlertViewModel(
                searchId = alert.searchId,
                name = alert.name,
                created = stringProvider.getString(
                    net.zaltafen.mobile.android.R.string.alert_list_row_date,
                    mapDate(alert.created)
                )
            )
        }
    }

    /**
     * Writes the day as two digits, then the full month name in the provider's language locale,
     * then the year with at least four digits. For example, day 5, month 3, year 987 gives "05
     * <month name> 0987". The month name is looked up first and added as a literal, so the
     * formatter needs no locale of its own.
     */
    fun mapDate(created: LocalDate): String {
        val monthLong = created.month.getDisplayName(TextStyle.FULL, stringProvider.getLanguageLocale())
        return created.format(
            DateTimeFormatterBuilder()
                .appendValue(ChronoField.DAY_OF_MONTH, 2)
                .appendLiteral(' ')
                .appendLiteral(monthLong)
                .appendLiteral(' ')
                .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
                .toFormatter()
        )
    }
}
