/*
 * Parcelable form of an alert salary, used as a navigation argument.
 */
package com.zaltafen.alerts.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertSalaryParam(
    val value: Int,
    val range: AlertSalaryRangeParam
) : Parcelable
