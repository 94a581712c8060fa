/*
 * Result of the alert check after a search: do nothing, report an automatically created alert for
 * its search id, or offer the user alert creation.
 */
package com.zaltafen.app.offers.domain.usecase

import com.zaltafen.feature.search.domain.SearchId

sealed class SearchOffersAlertsAction {
    object NoAction : SearchOffersAlertsAction()
    class NotifyAlertCreated(val searchId: SearchId) : SearchOffersAlertsAction()
    object AllowCreateAlert : SearchOffersAlertsAction()
}
