/*
 * Picks the alert action to show after an offer search. It loads the user's existing search
 * alerts, and a failure to load them means no action. A search that already has an alert, has no
 * search id, or comes from a logged-out session also gets no action. A user with no alerts whose
 * search, country and stored flag allow it gets an alert created automatically. Every other case
 * lets the user create one.
 */
package com.zaltafen.app.offers.domain.usecase

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.offers.datasource.impl.AutomaticAlertDataSource
import com.zaltafen.app.search.domain.model.SearchOffersResult
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.feature.alerts.datasource.AlertDataSource
import com.zaltafen.feature.alerts.domain.model.SearchAlert
import com.zaltafen.feature.search.domain.OfferReferer
import com.zaltafen.feature.search.domain.SearchId

internal class SearchOffersAlertsService(
    private val session: Session,
    private val alertDataSource: AlertDataSource,
    private val automaticAlertDataSource: AutomaticAlertDataSource,
    private val countryDataSource: CountryDataSource
) {

    fun getAction(searchResult: SearchOffersResult, referer: OfferReferer?): SearchOffersAlertsAction {
        val alertsSearchIds = try {
            // A null alert list is treated as empty, which still allows the automatic-alert
            // branch.
            alertDataSource.getSearchAlertsBlocking().orEmpty().map(SearchAlert::searchId)
        } catch (e: ApiRuntimeControlledException) {
            return SearchOffersAlertsAction.NoAction
        }
        // The branches are checked in order; the first match wins.
        return when {
            isAlreadyAnAlertIn(searchResult, alertsSearchIds) -> SearchOffersAlertsAction.NoAction
            canNotBeUsedToCreateAlert(searchResult) -> SearchOffersAlertsAction.NoAction
            // Automatic creation happens only for users who have no alerts at all.
            alertsSearchIds.isEmpty() && canBeUsedToCreateAutomaticAlert(searchResult) -> {
                try {
                    // idSearch is non-null here, because the previous branch returns NoAction for
                    // a null id.
                    SearchOffersAlertsAction.NotifyAlertCreated(createAutomaticAlert(searchResult.idSearch!!, referer))
                } catch (e: ApiRuntimeControlledException) {
                    // A failed creation is silent to the user: no notification and no prompt.
                    SearchOffersAlertsAction.NoAction
                }
            }
            else -> SearchOffersAlertsAction.AllowCreateAlert
        }
    }

    private fun canNotBeUsedToCreateAlert(result: SearchOffersResult) =
        result.idSearch == null || !session.isLoggedIn()

    private fun isAlreadyAnAlertIn(result: SearchOffersResult, alertsSearchIds: List<SearchId>) =
        result.idSearch in alertsSearchIds

    /**
     * A missing selected country counts as disabled; the elvis binds tighter than the "&&"
     * operators.
     */
    private fun canBeUsedToCreateAutomaticAlert(result: SearchOffersResult) =
        result.isEligibleForAutomaticAlertCreation &&
                countryDataSource.obtainCountrySelected()?.isAutomaticAlertEnabled ?: false &&
                !automaticAlertDataSource.hasCreatedAutomaticAlert()

    private fun createAutomaticAlert(id: SearchId, referer: OfferReferer?): SearchId {
        // If this call throws, setAsCreated is not reached, so the flag stays unset and a later
        // search can try again.
        alertDataSource.createSearchAlert(id, referer)
        automaticAlertDataSource.setAsCreated()

        return id
    }
}
