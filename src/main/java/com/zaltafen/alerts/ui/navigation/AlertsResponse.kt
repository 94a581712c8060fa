/*
 * Parcelable outcome of the alerts screen, either Success or Cancel, so it can be stored in a
 * bundle.
 */
package com.zaltafen.alerts.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AlertsResponse : Parcelable {

    @Parcelize
    data object Success : AlertsResponse()

    @Parcelize
    data object Cancel : AlertsResponse()
}
