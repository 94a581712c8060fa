package com.zaltafen.alerts.ui.list

/**
 * This is the same type as the navigation contract, not a separate class.
 */
typealias AlertsActivityContract = com.zaltafen.alerts.ui.navigation.AlertsActivityContract
