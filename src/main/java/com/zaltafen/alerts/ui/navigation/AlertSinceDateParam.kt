package com.zaltafen.alerts.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Navigation mirror of AlertSinceDate.
 */
sealed interface AlertSinceDateParam : Parcelable {

    /**
     * Data objects compare equal by type, so an unparcelled value still matches its case.
     */
    @Parcelize
    data object Last24Hours : AlertSinceDateParam

    @Parcelize
    data object Last7Days : AlertSinceDateParam

    @Parcelize
    data object Last15Days : AlertSinceDateParam

    @Parcelize
    data object AllResults : AlertSinceDateParam
}
