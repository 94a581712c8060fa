/*
 * Runs the email validation use case and maps its callback to one of two navigation calls on the
 * view. The sign-up validated event is tracked only on success.
 */
package com.zaltafen.app.deeplink.view.emailvalidation

import com.zaltafen.app.baselegacy.view.controller.BaseController
import com.zaltafen.app.validateemail.domain.callback.ValidateEmailCallback
import com.zaltafen.app.validateemail.domain.usecase.ValidateEmailUseCase
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.signup.ui.events.SignUpVersion
import com.zaltafen.signup.ui.events.SignedUpValidated

class DeepLinkToEmailValidationPresenter(
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val eventTracker: EventTracker,
) : BaseController<DeepLinkToEmailValidationPresenter.View>(View::class.java) {

    /**
     * The result comes back through the anonymous ValidateEmailCallback rather than as a return
     * value.
     */
    fun validateEmail(validationCode: String) {
        validateEmailUseCase.validateEmail(
            validationCode,
            object : ValidateEmailCallback {
                override fun onEmailValidated() {
                    view.navigateToCvWithEmailValidated()
                    // The event is tracked after the navigation call, with Deeplink as the sign-up
                    // version.
                    eventTracker.track(SignedUpValidated(SignUpVersion.Deeplink))
                }

                // Every failure reported by the use case leads to the not-validated CV screen.
                override fun onError() {
                    view.navigateToCvWithEmailNotValidated()
                }
            },
        )
    }

    interface View : BaseView {
        fun navigateToCvWithEmailValidated()
        fun navigateToCvWithEmailNotValidated()
    }
}
