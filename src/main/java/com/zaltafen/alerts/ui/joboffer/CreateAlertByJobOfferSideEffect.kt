/*
 * One-off effects of creating an alert from a job offer: a generic error notification, a
 * maximum-alerts error notification, or navigation to alert settings.
 */
package com.zaltafen.alerts.ui.joboffer

sealed interface CreateAlertByJobOfferSideEffect {
    sealed interface Notification : CreateAlertByJobOfferSideEffect {
        data object GenericError : Notification
        data object MaxAlertsError : Notification
    }
    data object NavigateAlertSettings : CreateAlertByJobOfferSideEffect
}
