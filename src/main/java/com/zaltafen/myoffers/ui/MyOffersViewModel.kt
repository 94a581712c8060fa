/*
 * Runs the My Offers screen. On init it checks the selected country to decide whether the job
 * certificate action is offered, asks the mapper for the action list and emits the first state
 * with the section from params. Action taps become a tracking event plus a navigation side effect.
 * Section changes switch action visibility inside the existing state.
 */
package com.zaltafen.myoffers.ui

import com.zaltafen.applications.ui.SearchJobCertificateEvent
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.country.CountryDataSource

class MyOffersViewModel(
    private val params: MyOffersSection,
    private val countryDataSource: CountryDataSource,
    private val mapper: MyOffersScreenMapper,
    private val eventTracker: EventTracker
) : BaseViewModel<Unit, MyOffersState, MyOffersSideEffect>() {

    override fun onInit() {
        launch {
            // The certificate action is enabled only when the selected country has a non-null
            // searchJobCertificateUrl.
            val isJobCertificateEnabled = countryDataSource.requireCountrySelected().searchJobCertificateUrl != null
            val screenActions = mapper.mapActions(isJobCertificateEnabled)
            emitSuccess(
                MyOffersState(
                    showActions = true,
                    selectedSection = params,
                    sections = listOf(MyOffersSection.Applications, MyOffersSection.Favorites),
                    actions = screenActions
                )
            )
        }
    }

    fun onActionPerform(action: ScreenAction) {
        launch {
            when (action.id) {
                ScreenActionId.JobCertificate -> {
                    eventTracker.track(SearchJobCertificateEvent())
                    // The URL is read again at tap time. If it is null, the event is still tracked
                    // but nothing is navigated.
                    countryDataSource.requireCountrySelected().searchJobCertificateUrl?.let { url ->
                        emitSideEffect(MyOffersSideEffect.NavigateToUrl(url))
                    }
                }
                ScreenActionId.HiddenApplications -> {
                    emitSideEffect(MyOffersSideEffect.NavigateToHiddenApplications)
                }
            }
        }
    }

    fun onSectionSelected(section: MyOffersSection) {
        // Actions show only for Applications. For example, selecting Favorites sets showActions to
        // false and keeps the other fields.
        updateIfSuccess { state ->
            state.copy(
                showActions = section == MyOffersSection.Applications,
                selectedSection = section
            )
        }
    }
}
