/*
 * Drives the settings screen: it reacts to lifecycle and click events and forwards the resulting
 * actions to the View interface. On start it checks the session and picks logged-in or logged-out
 * mode. For logged-in users it starts two loads, consents through ObtainConsentsLegacyUseCase and
 * the CV-visit alert flag through GetCandidateSettingsUseCase, and each load is wrapped in
 * show/hide progress calls. Toggles write back through EditConsentsUseCase or
 * SetCandidateSettingsUseCase and record analytics events through EventTracker. onErrorReceived
 * closes both progress indicators.
 */
package com.zaltafen.app.settings.view.controller

import androidx.lifecycle.LifecycleOwner
import com.zaltafen.app.baselegacy.datasource.api.retrofit.endpoint.TakeoutEndpoint
import com.zaltafen.app.baselegacy.datasource.api.retrofit.endpoint.UnregisterEndpoint
import com.zaltafen.app.baselegacy.view.controller.BaseController
import com.zaltafen.app.consent.domain.usecase.EditConsentsUseCase
import com.zaltafen.app.consent.domain.usecase.ObtainConsentsLegacyUseCase
import com.zaltafen.app.settings.domain.model.CandidateSettings
import com.zaltafen.app.settings.domain.usecase.GetCandidateSettingsUseCase
import com.zaltafen.app.settings.domain.usecase.SetCandidateSettingsUseCase
import com.zaltafen.app.tagging.sealed.AccountDeleteClicked
import com.zaltafen.app.tagging.sealed.ZaltafenCommunicationAlertsOffClicked
import com.zaltafen.app.tagging.sealed.ZaltafenCommunicationAlertsOnClicked
import com.zaltafen.app.tagging.sealed.MyCvVisitsAlertsOffClicked
import com.zaltafen.app.tagging.sealed.MyCvVisitsAlertsOnClicked
import com.zaltafen.app.tagging.sealed.SettingsViewed
import com.zaltafen.app.tagging.sealed.SignOutClicked
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin

class SettingsController(
    private val editConsent: EditConsentsUseCase,
    private val obtainConsents: ObtainConsentsLegacyUseCase,
    private val getCandidateSettingsUseCase: GetCandidateSettingsUseCase,
    private val setCandidateSettingsUseCase: SetCandidateSettingsUseCase,
    private val unregisterEndpoint: UnregisterEndpoint,
    private val takeoutEndpoint: TakeoutEndpoint,
    private val session: Session,
    private val eventTracker: EventTracker
) : BaseController<SettingsController.View>(SettingsController.View::class.java) {

    interface View : BaseView {

        fun setLoggedOutMode()

        fun setLoggedInMode()

        fun updateGenericNotifications(isChecked: Boolean)

        fun updateNotifyWhoVisitMyCv(isChecked: Boolean)

        fun showConsentsProgress()

        fun openUpdateSegmentedAdvertisingConsent()

        fun openAlerts()

        fun openCommunicationCenter()

        fun openUpdatePersonalizedAdsConsent()

        fun showApkVersion()

        fun goToLogout()

        fun showConfirmLogout()

        fun goToDeleteAccount(url: String)

        fun openBrowser(url: String)

        fun notifyRebootNeeded()

        fun showEditConsents(onFinished: (Boolean) -> Unit)

        fun hideConsentsProgress()

        fun showNotifyWhoVisitMyCvProgress()

        fun hideNotifyWhoVisitMyCvProgress()
    }

    fun onViewCreated() {
        view.showApkVersion()
    }

    /**
     * SettingsViewed is tracked on every start, so each return to the screen counts again. Both
     * loads start before the view is switched to logged-in mode, and their results arrive later
     * through callbacks.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        eventTracker.track(SettingsViewed())
        if (session.isLoggedIn()) {
            obtainConsentSettings()
            obtainSettings()
            view.setLoggedInMode()
        } else {
            view.setLoggedOutMode()
        }
    }

    fun onClickLogout() {
        view.showConfirmLogout()
    }

    private fun obtainConsentSettings() {
        view.showConsentsProgress()
        // Both consent names are requested in a single call, and the result is keyed by name.
        val genericConsentNamesToRequest =
            listOf("autopromo-advertising", "profile-segmentation")
        obtainConsents.obtainConsents(genericConsentNamesToRequest, { consents ->
            val consentsMap = consents!!.associateBy(
                { it.name },
                { it.isAgreed }
            )
            // For example, [autopromo-advertising=true, profile-segmentation=false] checks the
            // switch. If autopromo-advertising is missing from the result, the lookup yields null
            // and the switch is set off. With duplicate names, associateBy keeps the last entry.
            view.updateGenericNotifications(consentsMap["autopromo-advertising"] ?: false)
            view.hideConsentsProgress()
        })
    }

    private fun obtainSettings() {
        view.showNotifyWhoVisitMyCvProgress()
        // Progress is hidden before the switch is updated, inside the callback the use case
        // delivers through sendCallback.
        getCandidateSettingsUseCase.getCandidateSettings { candidateSettings ->
            view.hideNotifyWhoVisitMyCvProgress()
            view.updateNotifyWhoVisitMyCv(candidateSettings.notifyCvSeen)
        }
    }

    /**
     * The event reflects the state the user chose, not a confirmed server state.
     */
    private fun trackStatusGenericNotification(enabled: Boolean) {
        if (enabled)
            eventTracker.track(ZaltafenCommunicationAlertsOnClicked())
        else
            eventTracker.track(ZaltafenCommunicationAlertsOffClicked())
    }

    private fun trackCheckWhoVisitMyCvAlert(enabled: Boolean) {
        if (enabled)
            eventTracker.track(MyCvVisitsAlertsOnClicked())
        else
            eventTracker.track(MyCvVisitsAlertsOffClicked())
    }

    fun onConfirmedLogout() {
        eventTracker.track(SignOutClicked())
        view.goToLogout()
    }

    fun onClickUnregister() {
        eventTracker.track(AccountDeleteClicked())
        view.goToDeleteAccount(unregisterEndpoint.url)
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
     * The event records the requested value. The switch is then set from the settings the use case
     * returns, which may differ from the checked value. No progress indicator is shown for this
     * write.
     */
    fun onClickNotifyWhoVisitMyCv(checked: Boolean) {
        trackCheckWhoVisitMyCvAlert(checked)
        setCandidateSettingsUseCase.setCandidateSettings(CandidateSettings(checked)) { updatedSettings ->
            view.updateNotifyWhoVisitMyCv(updatedSettings.notifyCvSeen)
        }
    }

    fun onClickMyConsents() {
        // onConsentsEdited is passed as the completion handler, and the view reports whether
        // vendors changed.
        view.showEditConsents(::onConsentsEdited)
    }

    /**
     * Only true triggers the reboot notice; false does nothing.
     */
    internal fun onConsentsEdited(vendorsChanged: Boolean) {
        if (vendorsChanged) {
            view.notifyRebootNeeded()
        }
    }

    /**
     * With no parameter it cannot tell which load failed, so it hides both indicators, including
     * one that may not be showing.
     */
    fun onErrorReceived() {
        view.hideConsentsProgress()
        view.hideNotifyWhoVisitMyCvProgress()
    }

    fun onClickAlert() {
        view.openAlerts()
    }

    fun onClickCommunicationCenter() {
        view?.openCommunicationCenter()
    }

    /**
     * The consent is sent before tracking, so the event is recorded only after
     * sendConsentsBlocking returns, and an exception from it skips tracking. The view's switch is
     * not changed here.
     */
    fun onClickGenericNotification(isChecked: Boolean) {
        editConsent.sendConsentsBlocking(
            listOf(Consent("autopromo-advertising", isChecked)),
            UserLoggedConsentsOrigin.Settings
        )
        trackStatusGenericNotification(isChecked)
    }
}
