/*
 * Parcelable versions of the salary periods, used in navigation arguments.
 */
package com.zaltafen.alerts.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AlertSalaryRangeParam : Parcelable {

    @Parcelize
    data object HOUR : AlertSalaryRangeParam

    @Parcelize
    data object MONTH : AlertSalaryRangeParam

    @Parcelize
    data object YEAR : AlertSalaryRangeParam
}
