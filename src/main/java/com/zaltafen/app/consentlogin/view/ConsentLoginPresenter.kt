/*
 * Presenter for the consent screen. It tracks a viewed event when started. On acceptance it shows
 * loading inside launch, runs the accept use case, then closes the screen.
 */
package com.zaltafen.app.consentlogin.view

import com.zaltafen.app.consentlogin.domain.usecase.AcceptConsentLoginUseCase
import com.zaltafen.app.tagging.sealed.SignInConsentViewed
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView

class ConsentLoginPresenter(
    view: View,
    private val acceptConsentLoginUseCase: AcceptConsentLoginUseCase,
    private val eventTracker: EventTracker
) : BasePresenter<ConsentLoginPresenter.View, Unit>(view) {

    interface View: BaseView {
        fun showLoadingMode()
        fun hideLoadingMode()
        fun closeScreen()
    }

    /**
     * The view may be null, so each view call is skipped when it is.
     */
    fun init() {
        view?.hideLoadingMode()
    }

    override fun onStart() {
        eventTracker.track(SignInConsentViewed())
    }

    fun onConsentAccepted() {
        // closeScreen runs only after acceptConsentLogin returns, so the screen stays open while
        // it works; onError hides the loading state again.
        launch {
            view?.showLoadingMode()
            acceptConsentLoginUseCase.acceptConsentLogin()
            view?.closeScreen()
        }
    }

    fun onError() {
        view?.hideLoadingMode()
    }
}
