/*
 * Drives the alerts screen. onInit loads alerts through GetSearchAlertsUseCase, maps them with
 * AlertsViewMapper and passes them to the view, or shows the empty state when there are none.
 * Deleting takes two steps: onDeleteAlertClicked only asks the view to confirm, and
 * onDeleteAlertConfirmClicked tracks the event, deletes the alert and reloads the list. Every view
 * call goes through the nullable view, so a call made while view is null is skipped.
 */
package com.zaltafen.app.alerts.view

import com.zaltafen.app.base.view.controller.BasePresenterCoroutines
import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.tagging.sealed.AlertOrigin
import com.zaltafen.app.tagging.sealed.Click
import com.zaltafen.app.tagging.sealed.Event
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.app.tagging.sealed.Screen
import com.zaltafen.feature.alerts.domain.DeleteSearchAlertUseCase
import com.zaltafen.feature.alerts.domain.GetSearchAlertsUseCase
import com.zaltafen.feature.search.domain.SearchId

class AlertsPresenter constructor(
    view: View,
    private val eventTracker: EventTracker,
    private val getSearchAlertsUseCase: GetSearchAlertsUseCase,
    private val deleteSearchAlertUseCase: DeleteSearchAlertUseCase,
    private val mapper: AlertsViewMapper
) : BasePresenterCoroutines<AlertsPresenter.View, Unit>(view) {

    interface View : BaseView {
        fun showLoading()
        fun showEmptyState()
        fun hideLoading()
        fun showAlerts(alerts: List<SearchAlertViewModel>)
        fun openAlertSearch(searchId: SearchId)
        fun openSearch()
        fun showAlertDeleteConfirmation(alert: SearchAlertViewModel)
    }

    fun onInit() {
        launch {
            view?.showLoading()
            loadAlerts()
        }
    }

    override fun onStart() {
        super.onStart()
        eventTracker.track(Screen.JobAlertsSettingsViewed())
    }

    /**
     * Both branches end with loading hidden, so callers show loading first and rely on this to
     * clear it. The order differs: loading is hidden before the empty state appears, but after the
     * list is shown.
     */
    private suspend fun loadAlerts() {
        val alerts = getSearchAlertsUseCase.getAlerts()
        if (alerts.isEmpty()) {
            view?.hideLoading()
            view?.showEmptyState()
        } else {
            view?.showAlerts(mapper.map(alerts))
            view?.hideLoading()
        }
    }

    fun onAlertClicked(item: SearchAlertViewModel) {
        view?.openAlertSearch(item.searchId)
    }

    fun onDeleteAlertClicked(alert: SearchAlertViewModel) {
        view?.showAlertDeleteConfirmation(alert)
    }

    fun onDeleteAlertConfirmClicked(alert: SearchAlertViewModel) {
        launch {
            eventTracker.track(Event.AlertDeleted(AlertOrigin.SEARCH_MANUAL))
            view?.showLoading()
            // The reload only starts after this call returns, so the list is fetched after the
            // deletion has been requested.
            deleteSearchAlertUseCase.deleteAlertBlocking(alert.searchId)
            loadAlerts()
        }
    }

    fun onNewSearchClicked() {
        eventTracker.track(Click.SearchOffersClicked())
        view?.openSearch()
    }
}
