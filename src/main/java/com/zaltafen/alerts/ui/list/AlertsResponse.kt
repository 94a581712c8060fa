/*
 * Parcelable success-or-cancel result of the alerts flow, storable in a Bundle.
 */
package com.zaltafen.alerts.ui.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AlertsResponse : Parcelable {

    @Parcelize
    data object Success : AlertsResponse()

    @Parcelize
    data object Cancel : AlertsResponse()
}
