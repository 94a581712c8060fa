/*
 * Navigation callbacks for the alerts UI: open search, or open one alert's search results with a
 * referer.
 */
package com.zaltafen.alerts.ui

import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.base.referrer.OfferReferer

interface AlertsNavigationDelegate {
    fun navigateToSearch()
    fun navigateToSearchResult(alertId: AlertSearchId, referer: OfferReferer)
}
