/*
 * Drives a passive settings View from lifecycle and click callbacks, deciding what it shows and
 * which analytics events reach the EventTracker. On start it branches on the Session login state,
 * and for a logged-in user it loads the CV-visit notification setting behind a progress indicator.
 * Toggling that setting tracks an on or off event, saves it through the set use case and redraws
 * the switch from the callback's result. Logout, account deletion, consents and the other screens
 * are handed to the View.
 */
package com.zaltafen.app.settings.view.controller

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import com.zaltafen.app.baselegacy.datasource.api.retrofit.endpoint.TakeoutEndpoint
import com.zaltafen.app.baselegacy.view.controller.BaseController
import com.zaltafen.app.settings.domain.model.CandidateSettingsLegacy
import com.zaltafen.app.settings.domain.usecase.GetCandidateSettingsLegacyUseCase
import com.zaltafen.app.settings.domain.usecase.SetCandidateSettingsLegacyUseCase
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.communication.domain.event.MyCvVisitsAlertsOffClicked
import com.zaltafen.communication.domain.event.MyCvVisitsAlertsOnClicked
import com.zaltafen.settings.ui.events.AccountDeleteClicked
import com.zaltafen.settings.ui.events.SettingsViewed
import com.zaltafen.settings.ui.events.SignOutClicked

class SettingsLegacyController(
    private val getCandidateSettingsUseCase: GetCandidateSettingsLegacyUseCase,
    private val setCandidateSettingsUseCase: SetCandidateSettingsLegacyUseCase,
    private val takeoutEndpoint: TakeoutEndpoint,
    private val session: Session,
    private val eventTracker: EventTracker
) : BaseController<SettingsLegacyController.View>(SettingsLegacyController.View::class.java) {

    interface View : BaseView {
        fun notifyRebootNeeded()
        fun setLoggedInMode()
        fun setLoggedOutMode()
        fun openAlerts()
        fun hideNotifyWhoVisitMyCvProgress()
        fun updateNotifyWhoVisitMyCv(isChecked: Boolean)
        fun openBrowser(url: String)
        fun openUpdateSegmentedAdvertisingConsent()
        fun openUpdatePersonalizedAdsConsent()
        fun showEditConsents(onFinished: (Boolean) -> Unit)
        fun showNotifyWhoVisitMyCvProgress()
        fun showConfirmLogout()
        fun goToLogout()
        fun goToDeleteAccount()
        fun showApkVersion()
        fun openCommunicationCenter()
    }

    fun onViewCreated() {
        view.showApkVersion()
    }

    /**
     * Runs on every lifecycle start, so SettingsViewed is tracked on each return to the screen,
     * and a logged-in user's notification setting is fetched again each time.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        eventTracker.track(SettingsViewed())
        if (session.isLoggedIn()) {
            obtainSettings()
            view.setLoggedInMode()
        } else view.setLoggedOutMode()
    }

    /**
     * First step of logout only asks for confirmation; the tracking and navigation wait for
     * onConfirmedLogout.
     */
    fun onClickLogout() {
        view.showConfirmLogout()
    }

    /**
     * The progress shown here is hidden either by the success callback or by onErrorReceived, so
     * error paths must call the latter.
     */
    private fun obtainSettings() {
        view.showNotifyWhoVisitMyCvProgress()
        getCandidateSettingsUseCase.getCandidateSettings(callback = {
            view.hideNotifyWhoVisitMyCvProgress()
            view.updateNotifyWhoVisitMyCv(it.notifyCvSeen)
        })
    }

    private fun trackCheckWhoVisitMyCvAlert(isChecked: Boolean) {
        if (isChecked) eventTracker.track(MyCvVisitsAlertsOnClicked())
        else eventTracker.track(MyCvVisitsAlertsOffClicked())
    }

    fun onConfirmedLogout() {
        eventTracker.track(SignOutClicked())
        view.goToLogout()
    }

    fun onClickUnregister() {
        eventTracker.track(AccountDeleteClicked())
        view.goToDeleteAccount()
    }

    fun onClickTakeout() {
        view.openBrowser(takeoutEndpoint.url)
    }

    fun onClickSegmentedAdvertising() {
        view.openUpdateSegmentedAdvertisingConsent()
    }

    fun onClickPersonalizedAdsConsent() {
        view?.openUpdatePersonalizedAdsConsent()
    }

    /**
     * The tap is tracked before the request. The switch is then set from the notifyCvSeen the
     * callback returns, not from checked: if checked is true but the result comes back false, the
     * switch turns off.
     */
    fun onClickNotifyWhoVisitMyCv(checked: Boolean) {
        trackCheckWhoVisitMyCvAlert(checked)
        val param = CandidateSettingsLegacy(checked)
        setCandidateSettingsUseCase.setCandidateSettings(param, callback = {
            view.updateNotifyWhoVisitMyCv(it.notifyCvSeen)
        })
    }

    fun onClickMyConsents() {
        // The View calls onConsentsEdited when the consent editor finishes, passing whether
        // vendors changed.
        view.showEditConsents(this::onConsentsEdited)
    }

    @VisibleForTesting
    internal fun onConsentsEdited(vendorsChanged: Boolean) {
        // A reboot notice appears only when vendors changed; false does nothing.
        if (vendorsChanged) {
            view.notifyRebootNeeded()
        }
    }

    /**
     * Only hides the progress; the switch keeps whatever state it had.
     */
    fun onErrorReceived() {
        view.hideNotifyWhoVisitMyCvProgress()
    }

    fun onClickAlert() {
        view.openAlerts()
    }

    fun onClickCommunicationCenter() {
        view?.openCommunicationCenter()
    }
}
