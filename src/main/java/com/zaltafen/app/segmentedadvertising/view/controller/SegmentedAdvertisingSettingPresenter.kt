/*
 * Backs the smart advertising consent setting screen. init shows the isChecked value passed in and
 * hides the progress indicator. onStart records a screen-viewed event. Each switch toggle sends
 * one "profile-segmentation" consent with the Settings origin, then records an activated or
 * deactivated click event.
 */
package com.zaltafen.app.segmentedadvertising.view.controller

import com.zaltafen.app.consent.domain.usecase.EditConsentsUseCase
import com.zaltafen.app.tagging.sealed.SmartAdvertisingConsentActivatedClicked
import com.zaltafen.app.tagging.sealed.SmartAdvertisingConsentDeactivatedClicked
import com.zaltafen.app.tagging.sealed.SmartAdvertisingSettingsViewed
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin

class SegmentedAdvertisingSettingPresenter(
    view: View,
    private val isChecked: Boolean,
    private val editConsent: EditConsentsUseCase,
    private val eventTracker: EventTracker
) : BasePresenter<SegmentedAdvertisingSettingPresenter.View, Boolean>(view) {

    /**
     * view can be null, so each view call is skipped when no view is attached.
     */
    fun init() {
        view?.showSettingChecked(isChecked)
        view?.hideProgress()
    }

    override fun onStart() {
        trackScreenSegmentedAdvertising()
    }

    fun onCheckedSegmentedAdvertising(checked: Boolean) {
        // sendConsents and the tracking call run one after the other inside launch, so a send that
        // throws also skips the click event.
        launch {
            editConsent.sendConsents(
                listOf(Consent("profile-segmentation", checked)),
                UserLoggedConsentsOrigin.Settings
            )
            trackSegmentedAdvertisingSetting(checked)
        }
    }

    /**
     * A true value tracks the activated click and a false value tracks the deactivated click, so
     * exactly one event is sent per toggle.
     */
    private fun trackSegmentedAdvertisingSetting(checked: Boolean) {
        if (checked) {
            eventTracker.track(SmartAdvertisingConsentActivatedClicked())
        } else {
            eventTracker.track(SmartAdvertisingConsentDeactivatedClicked())
        }
    }

    private fun trackScreenSegmentedAdvertising() {
        eventTracker.track(SmartAdvertisingSettingsViewed())
    }

    interface View : BaseView {
        fun showSettingChecked(checked: Boolean)
        fun hideProgress()
    }
}
