/*
 * Drives the sign-in screen by reacting to view events, reporting each step to the event tracker,
 * and telling the view what to show or where to go. Sign-in can start in two ways: onInit may get
 * stored credentials from the identity login assistant and log in with them, or the user submits
 * the form, which is validated before the login use case runs. Both paths meet in performLogin,
 * whose outcome turns the assistant's status on or off. The loggedInWithAssistant flag is shared
 * by onInit and performLogin, so onInit must set it before its login call for saving to be
 * skipped.
 */
package com.zaltafen.app.login.view.controller

import com.zaltafen.app.login.AccountManagerSignInAccountSelected
import com.zaltafen.app.login.ForgottenPasswordClicked
import com.zaltafen.app.login.SignInClicked
import com.zaltafen.app.login.SignInErrorReason
import com.zaltafen.app.login.SignInViewed
import com.zaltafen.app.login.SignUpButtonClicked
import com.zaltafen.app.login.SignedIn
import com.zaltafen.app.login.SignedInFailed
import com.zaltafen.app.login.domain.model.LoginCredentials
import com.zaltafen.app.login.domain.usecase.LoginUseCase
import com.zaltafen.app.login.domain.usecase.LoginUseCase.LoginErrorReason
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.identity.login.Identity
import com.zaltafen.identity.login.IdentityLoginAssistant
import com.zaltafen.identity.login.status.IdentityLoginStatus
import com.zaltafen.signup.ui.SignUpResult

class LoginPresenter(
    view: LoginPresenter.View,
    private val origin: LoginOrigin,
    private val identityLoginAssistant: IdentityLoginAssistant,
    private val loginUseCase: LoginUseCase,
    private val eventTracker: EventTracker,
    private val countryDataSource: CountryDataSource,
    private val session: Session
) : BasePresenter<LoginPresenter.View, LoginOrigin>(view) {

    /**
     * True while the current login attempt uses credentials from the assistant. It is set in
     * onInit, reset after a failed login, and read on success to decide whether to save.
     */
    private var loggedInWithAssistant = false

    fun onInit() {
        // An existing logged-in session skips the form entirely. Otherwise, a null from
        // requestCredentials leaves the form waiting for manual input.
        launch {
            if (session.isLoggedIn()) {
                view?.openHome()
                view?.closeScreenWithSuccess()
            } else {
                identityLoginAssistant.requestCredentials()?.let {
                    // Set before performLogin so its success branch sees it and does not save the
                    // same credentials back to the assistant.
                    loggedInWithAssistant = true
                    eventTracker.track(AccountManagerSignInAccountSelected())
                    view?.preFillCredentials(it.username, it.password)
                    performLogin(LoginCredentials(it.username, it.password))
                }
            }
        }
    }

    override fun onStart() {
        eventTracker.track(SignInViewed())
    }

    fun onRecoverPasswordClicked() {
        eventTracker.track(ForgottenPasswordClicked())
        // The assistant is disabled before the user leaves for the recovery page.
        identityLoginAssistant.setStatus(IdentityLoginStatus.Disabled)
        val country = countryDataSource.obtainCountrySelected()!!
        val url = country.recoverPasswordUrl
        view?.openUrl(url)
    }

    fun onSignUpButtonClicked() {
        eventTracker.track(SignUpButtonClicked())
        view?.openSignUp()
    }

    fun onSignUpFinished(signUpResult: SignUpResult) {
        // Coming from the offer detail, the screen just closes with success whatever the sign-up
        // result. Otherwise the result picks the next screen.
        if (origin is LoginOrigin.OfferDetail) {
            view?.closeScreenWithSuccess()
        } else {
            when (signUpResult) {
                SignUpResult.SignUpCompleted -> view?.openCv()
                SignUpResult.SignUpCompletedWithPreferences -> view?.openHome()
            }
        }
    }

    fun onLoginButtonClicked(email: String, password: String) {
        launch {
            eventTracker.track(SignInClicked())
            // A validation failure stops here, so neither loading mode nor the use case call
            // happens.
            if (validateForm(email, password)) {
                val credentials = LoginCredentials(email, password)
                performLogin(credentials)
            }
        }
    }

    private suspend fun performLogin(credentials: LoginCredentials) {
        // Both result branches below hide loading mode, so each show is paired with one hide.
        view?.showLoadingMode()
        when (val result = loginUseCase.login(credentials)) {
            is LoginUseCase.LoginResult.Success -> {
                view?.hideLoadingMode()
                eventTracker.track(SignedIn())

                // Assistant logins skip saving; only credentials typed by hand are stored.
                if (!loggedInWithAssistant) {
                    val username = result.credentials.username
                    val password = result.credentials.password
                    val identity = Identity(username, password)
                    identityLoginAssistant.saveCredentials(identity)
                }
                // Enabled after every successful login, whether or not credentials were saved.
                identityLoginAssistant.setStatus(IdentityLoginStatus.Enabled)

                view?.closeScreenWithSuccess()
            }
            is LoginUseCase.LoginResult.Error -> {
                view?.hideLoadingMode()
                showLoginError(result.reason)
                // A failure disables the assistant and clears the flag, so a later manual retry
                // counts as typed input and is saved on success.
                identityLoginAssistant.setStatus(IdentityLoginStatus.Disabled)
                loggedInWithAssistant = false
            }
        }
    }

    /**
     * Only emptiness is checked. For example, ("a@b", "") shows the password error and tracks
     * MISSING_PASSWORD, while ("", "") shows both errors and tracks two events, email first.
     */
    private fun validateForm(email: String, password: String): Boolean = with(email to password) {
        when {
            email.isNotEmpty() && password.isNotEmpty() -> true
            email.isEmpty() && password.isNotEmpty() -> {
                view?.showEmailRequiredError()
                eventTracker.track(SignedInFailed(SignInErrorReason.MISSING_EMAIL))
                view?.hideLoadingMode()
                false
            }
            email.isNotEmpty() && password.isEmpty() -> {
                view?.showPasswordRequiredError()
                eventTracker.track(SignedInFailed(SignInErrorReason.MISSING_PASSWORD))
                view?.hideLoadingMode()
                false
            }
            else -> {
                view?.showEmailRequiredError()
                eventTracker.track(SignedInFailed(SignInErrorReason.MISSING_EMAIL))

                view?.showPasswordRequiredError()
                eventTracker.track(SignedInFailed(SignInErrorReason.MISSING_PASSWORD))

                view?.hideLoadingMode()
                false
            }
        }
    }

    /**
     * Maps each of the use case's four error reasons to exactly one view error.
     */
    private fun showLoginError(reason: LoginErrorReason) {
        when (reason) {
            LoginErrorReason.EMAIL_REQUIRED -> view?.showEmailRequiredError()
            LoginErrorReason.PASSWORD_REQUIRED -> view?.showPasswordRequiredError()
            LoginErrorReason.WRONG_CREDENTIALS -> view?.showWrongEmailOrPasswordError()
            LoginErrorReason.ACCOUNT_BLOCKED -> view?.showAccountBlockedError()
        }
    }

    /**
     * The contract the screen implements. The presenter calls it through view?., so calls are
     * skipped whenever the view is null.
     */
    interface View : BaseView {

        fun openUrl(url: String)

        fun openSignUp()

        fun showLoadingMode()

        fun hideLoadingMode()

        fun closeScreenWithSuccess()

        fun showEmailRequiredError()

        fun showPasswordRequiredError()

        fun showWrongEmailOrPasswordError()

        fun showAccountBlockedError()

        fun openHome()

        fun openCv()

        fun preFillCredentials(username: String, password: String)
    }
}
