/*
 * Models whether alerts are disabled, or enabled with an existing or a new alert.
 */
package com.zaltafen.alerts.ui.listing

sealed class AlertState {
    sealed class Enabled : AlertState() {
        data object Existing : Enabled()
        data object NotExisting : Enabled()
    }

    data object Disabled : AlertState()
}
