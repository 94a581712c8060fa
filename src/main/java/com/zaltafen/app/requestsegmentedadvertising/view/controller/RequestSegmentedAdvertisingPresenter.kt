/*
 * Sends the user's segmented-advertising choice as a single consent, reports it to analytics and
 * drives the view's loading state around the request. The view calls init once so the screen
 * starts with loading hidden, then calls onChooseSegmentedAdvertising on each tap. onStart tracks
 * a screen view each time it runs.
 */
package com.zaltafen.app.requestsegmentedadvertising.view.controller

import com.zaltafen.app.consent.domain.usecase.EditConsentsUseCase
import com.zaltafen.app.tagging.sealed.SmartAdvertisingConsentActivatedClicked
import com.zaltafen.app.tagging.sealed.SmartAdvertisingConsentDeactivatedClicked
import com.zaltafen.app.tagging.sealed.SmartAdvertisingSettingsViewed
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin

class RequestSegmentedAdvertisingPresenter(
    view: View,
    private val editConsents: EditConsentsUseCase,
    private val eventTracker: EventTracker
) : BasePresenter<RequestSegmentedAdvertisingPresenter.View, Unit>(view) {

    fun init() {
        view?.hideLoading()
    }

    override fun onStart() {
        trackScreenRequestSegmentedAdvertising()
    }

    fun onChooseSegmentedAdvertising(isChecked: Boolean) {
        // Runs in the presenter's launch scope. Loading is shown before the request and is hidden
        // here only on ApiRuntimeControlledException, because on success the view is told to
        // navigate instead.
        launch {
            view?.showLoading()
            // One consent with id profile-segmentation that carries the chosen value, for example
            // true for accept.
            val segmentedAdvertisingConsent = Consent(
                "profile-segmentation",
                isChecked
            )
            try {
                editConsents.sendConsents(
                    listOf(segmentedAdvertisingConsent),
                    UserLoggedConsentsOrigin.Settings
                )
                // Tracking and navigation happen only after sendConsents returns without throwing.
                trackSegmentedAdvertisingSetting(isChecked)
                view?.openSegmentedAdvertisingActivity(isChecked)
            } catch (e: ApiRuntimeControlledException) {
                view?.hideLoading()
                // Rethrown after loading is hidden, so the error still leaves the launched block.
                throw e
            }
        }
    }

    private fun trackSegmentedAdvertisingSetting(isChecked: Boolean) {
        // true tracks the activated event and false tracks the deactivated one.
        if (isChecked) {
            eventTracker.track(SmartAdvertisingConsentActivatedClicked())
        } else {
            eventTracker.track(SmartAdvertisingConsentDeactivatedClicked())
        }
    }

    private fun trackScreenRequestSegmentedAdvertising() {
        eventTracker.track(SmartAdvertisingSettingsViewed())
    }

    interface View : BaseView {
        fun openSegmentedAdvertisingActivity(isChecked: Boolean)
        fun showLoading()
        fun hideLoading()
    }
}
