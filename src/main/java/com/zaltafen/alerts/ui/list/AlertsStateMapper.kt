/*
 * Turns domain search alerts into list item states and builds the alerts list's user-facing texts:
 * a plural banner title and a delete confirmation request. map and mapTitle are suspend functions
 * that run their work inside viewMapper. mapTitle counts items of the type that map produces.
 * mapDeleteRequest is synchronous and bundles the chosen item with its dialog strings.
 */
package com.zaltafen.alerts.ui.list

import com.zaltafen.alerts.domain.model.SearchAlert
import com.zaltafen.alerts.ui.R
import com.zaltafen.alerts.ui.list.AlertsSideEffect.DeleteAlertRequest
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.resources.StringProvider

class AlertsStateMapper(
    private val stringProvider: StringProvider,
) {

    suspend fun map(searchAlert: List<SearchAlert>): List<AlertItemState> =
        viewMapper {
            searchAlert.map { mapAlert(it) }
        }

    suspend fun mapTitle(alerts: List<AlertItemState>): String =
        viewMapper {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument, so 3 alerts yield the "3" plural form with 3 inserted into it.
            stringProvider.getQuantityString(
                R.plurals.alerts_list_banner_title,
                alerts.count(),
                alerts.count(),
            )
        }

    fun mapDeleteRequest(alert: AlertItemState): DeleteAlertRequest =
        DeleteAlertRequest(
            alert = alert,
            title = stringProvider.getString(R.string.alert_list_delete_title),
            message = null,
            positiveButton = stringProvider.getString(R.string.alert_list_delete_action_remove),
            negativeButton = stringProvider.getString(R.string.alert_list_delete_action_cancel)
        )

    /**
     * Each item keeps only the alert's searchId and name.
     */
    private fun mapAlert(searchAlert: SearchAlert): AlertItemState =
        AlertItemState(
            searchId = searchAlert.searchId,
            name = searchAlert.name
        )
}
