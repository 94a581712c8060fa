/*
 * Lets the alerts screen open the search form, or a listing of one alert's results, through
 * launchers registered on the host activity.
 */
package com.zaltafen.app.navigation

import androidx.activity.ComponentActivity
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.ui.list.AlertsNavigationDelegate
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.searchform.ui.navigation.SearchFormContract
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.searchlisting.ui.navigation.SearchListingContract

class AlertsNavigationDelegateImpl(
    activity: ComponentActivity,
    searchContract: SearchFormContract,
    searchListingContract: SearchListingContract
) : AlertsNavigationDelegate {

    /**
     * Registration runs in the constructor, so this delegate must be created before the activity
     * reaches STARTED. Results from both screens are ignored.
     */
    private val searchLauncher = activity.registerForActivityResult(searchContract) { }
    private val searchListingLauncher = activity.registerForActivityResult(searchListingContract) { }

    override fun navigateToSearch() {
        searchLauncher.launch(Unit)
    }

    /**
     * Only the alert's id and the referer's zone are forwarded to the listing.
     */
    override fun navigateToSearchResult(alertId: AlertSearchId, referer: OfferReferer) {
        searchListingLauncher.launch(
            SearchListingParams.ByAlertId(
                alertId = alertId.id,
                referrer = referer.zone
            )
        )
    }
}
