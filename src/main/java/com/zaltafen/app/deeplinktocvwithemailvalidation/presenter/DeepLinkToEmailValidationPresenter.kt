/*
 * Runs the validation use case for a code and turns its two callback outcomes into navigation on
 * the attached view. Only a successful validation also sends a SignedUpValidated tracking event.
 */
package com.zaltafen.app.deeplinktocvwithemailvalidation.presenter

import com.zaltafen.app.base.view.controller.BaseController
import com.zaltafen.app.base.view.controller.BaseView
import com.zaltafen.app.tagging.sealed.Event
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.app.validateemail.domain.callback.ValidateEmailCallback
import com.zaltafen.app.validateemail.domain.usecase.ValidateEmailUseCase

class DeepLinkToEmailValidationPresenter(
        private val validateEmailUseCase: ValidateEmailUseCase,
        private val eventTracker: EventTracker)
    : BaseController<DeepLinkToEmailValidationPresenter.View>(View::class.java) {

    interface View : BaseView {
        fun navigateToCvWithEmailValidated()
        fun navigateToCvWithEmailNotValidated()
    }

    /**
     * The view must already be set, because both callbacks use it.
     */
    fun validateEmail(validationCode: String) {

        validateEmailUseCase.validateEmail(validationCode, object : ValidateEmailCallback {
            override fun onEmailValidated() {
                view.navigateToCvWithEmailValidated()
                // Tracking happens after navigation, by which point the activity has already
                // called finish().
                eventTracker.track(Event.SignedUpValidated())
            }

            // Any failure goes to the not-validated path, and no event is tracked.
            override fun onError() {
                view.navigateToCvWithEmailNotValidated()
            }
        })
    }

}
