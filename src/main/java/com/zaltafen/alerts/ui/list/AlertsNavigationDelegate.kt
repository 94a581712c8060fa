/*
 * Lets the alerts screen ask for navigation to search, or to one alert's results with a referer.
 */
package com.zaltafen.alerts.ui.list

import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.base.referrer.OfferReferer

interface AlertsNavigationDelegate {
    fun navigateToSearch()
    fun navigateToSearchResult(alertId: AlertSearchId, referer: OfferReferer)
}
