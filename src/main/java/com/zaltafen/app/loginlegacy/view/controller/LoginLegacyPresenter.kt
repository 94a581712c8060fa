/*
 * Drives a legacy email and password sign-in screen. If a session already exists it goes straight
 * home; otherwise it tries credentials offered by the identity login assistant, and it runs manual
 * logins only after both fields are filled. Every login goes through performLogin, which wraps the
 * use case call in the loading state and tracks analytics. On success it saves new credentials to
 * the assistant and enables it; on error it shows a matching message and disables it. The
 * loggedInWithAssistant flag links onInit and performLogin, and sign-up and password-recovery
 * clicks are forwarded to the view as navigation.
 */
package com.zaltafen.app.loginlegacy.view.controller

import com.zaltafen.app.loginlegacy.domain.model.LoginLegacyCredentials
import com.zaltafen.app.loginlegacy.domain.usecase.LoginLegacyUseCase
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.identity.login.Identity
import com.zaltafen.identity.login.IdentityLoginAssistant
import com.zaltafen.identity.login.status.IdentityLoginStatus
import com.zaltafen.login.domain.events.AccountManagerSignInAccountSelected
import com.zaltafen.login.domain.events.ForgottenPasswordClicked
import com.zaltafen.login.domain.events.PasswordResetReason
import com.zaltafen.login.domain.events.SignInClicked
import com.zaltafen.login.domain.events.SignInErrorReason
import com.zaltafen.login.domain.events.SignInViewed
import com.zaltafen.login.domain.events.SignUpButtonClicked
import com.zaltafen.login.domain.events.SignedIn
import com.zaltafen.login.domain.events.SignedInFailed
import com.zaltafen.signup.ui.SignUpResult

class LoginLegacyPresenter(
    view: LoginLegacyPresenter.View,
    private val identityLoginAssistant: IdentityLoginAssistant,
    private val loginLegacyUseCase: LoginLegacyUseCase,
    private val eventTracker: EventTracker,
    private val countryDataSource: CountryDataSource,
    private val session: Session
) : BasePresenter<LoginLegacyPresenter.View, Any>(view) {

    // Set when the credentials came from the identity assistant, so they are not saved again
    private var loggedInWithAssistant: Boolean = false

    /**
     * Every call into this contract goes through the nullable view, so calls made while no view is
     * attached are skipped.
     */
    interface View : BaseView {
        fun preFillCredentials(username: String, password: String)
        fun showLoadingMode()
        fun hideLoadingMode()
        fun closeScreenWithSuccess()
        fun openHome()

        fun showEmailRequiredError()
        fun showPasswordRequiredError()
        fun showWrongEmailOrPasswordError()
        fun showAccountBlockedError()
        fun show2FARequestError()
        fun showExpiredPasswordError()

        fun openSignUp()
        fun openCv()

        fun openUrl(url: String)
    }

    /**
     * An existing session opens home and closes the screen without asking the assistant at all.
     * Otherwise, assistant credentials are pre-filled and logged in directly, bypassing
     * validateForm.
     */
    fun onInit() {
        launch {
            if (session.isLoggedIn()) {
                view?.openHome()
                view?.closeScreenWithSuccess()
                return@launch
            }

            // A null result from requestCredentials leaves the screen idle for manual entry.
            identityLoginAssistant.requestCredentials()?.let {
                // Set before performLogin so that a success does not save the same credentials
                // back to the assistant.
                loggedInWithAssistant = true

                eventTracker.track(AccountManagerSignInAccountSelected())
                view?.preFillCredentials(it.username, it.password)
                val credentials = LoginLegacyCredentials(it.username, it.password)
                performLogin(credentials)
            }
        }
    }

    override fun onStart() {
        eventTracker.track(SignInViewed())
    }

    fun onRecoverPasswordClicked(reason: PasswordResetReason) {
        eventTracker.track(ForgottenPasswordClicked(reason))
        identityLoginAssistant.setStatus(IdentityLoginStatus.Disabled)
        // The !! throws if no country is selected, so this path needs a selected country.
        val recoverPasswordUrl = countryDataSource.obtainCountrySelected()!!.recoverPasswordUrl
        view?.openUrl(recoverPasswordUrl)
    }

    fun onSignUpButtonClicked() {
        eventTracker.track(SignUpButtonClicked())
        view?.openSignUp()
    }

    /**
     * A plain completed sign-up goes to the CV screen, while one completed with preferences goes
     * straight home.
     */
    fun onSignUpFinished(signUpResult: SignUpResult) {
        when (signUpResult) {
            SignUpResult.SignUpCompleted -> view?.openCv()
            SignUpResult.SignUpCompletedWithPreferences -> view?.openHome()
        }
    }

    fun onLoginButtonClicked(email: String, password: String) {
        launch {
            // SignInClicked is tracked even when validation then rejects the form.
            eventTracker.track(SignInClicked())
            if (validateForm(email, password)) {
                val credentials = LoginLegacyCredentials(email, password)
                performLogin(credentials)
            }
        }
    }

    private suspend fun performLogin(credentials: LoginLegacyCredentials) {
        view?.showLoadingMode()

        val loginResult = loginLegacyUseCase.login(credentials)

        // Runs as soon as the use case returns and before either branch, so the loading state is
        // cleared whatever the result.
        view?.hideLoadingMode()
        when (loginResult) {
            is LoginLegacyUseCase.LoginResult.Success -> {
                eventTracker.track(SignedIn())
                // Assistant-sourced credentials are skipped so they are not stored twice. The pair
                // saved is the one returned in the result, not the input.
                if (!loggedInWithAssistant) {
                    Identity(
                        loginResult.credentials.username,
                        loginResult.credentials.password
                    ).run { identityLoginAssistant.saveCredentials(this) }
                }
                identityLoginAssistant.setStatus(IdentityLoginStatus.Enabled)
                view?.closeScreenWithSuccess()
            }
            is LoginLegacyUseCase.LoginResult.Error -> {
                showLoginError(loginResult.reason)
                identityLoginAssistant.setStatus(IdentityLoginStatus.Disabled)
                // Clearing the flag means that if the user then types credentials and succeeds,
                // those are saved to the assistant.
                loggedInWithAssistant = false
            }
        }
    }

    /**
     * Reports every missing field, not just the first. For example, email "" with password "x"
     * shows only the email error and tracks MISSING_EMAIL, while both empty shows both errors and
     * tracks two SignedInFailed events. Only emptiness is checked, so " " passes.
     */
    private fun validateForm(email: String, password: String): Boolean {
        return if (email.isEmpty() || password.isEmpty()) {
            if (email.isEmpty()) {
                view?.showEmailRequiredError()
                eventTracker.track(SignedInFailed(SignInErrorReason.MISSING_EMAIL))
            }
            if (password.isEmpty()) {
                view?.showPasswordRequiredError()
                eventTracker.track(SignedInFailed(SignInErrorReason.MISSING_PASSWORD))
            }
            view?.hideLoadingMode()
            false
        } else {
            true
        }
    }

    /**
     * Maps each use-case reason to one view error; unlike validateForm, it tracks no
     * SignedInFailed event.
     */
    private fun showLoginError(reason: LoginLegacyUseCase.LoginErrorReason) {
        when (reason) {
            LoginLegacyUseCase.LoginErrorReason.EMAIL_REQUIRED -> view?.showEmailRequiredError()
            LoginLegacyUseCase.LoginErrorReason.PASSWORD_REQUIRED -> view?.showPasswordRequiredError()
            LoginLegacyUseCase.LoginErrorReason.WRONG_CREDENTIALS -> view?.showWrongEmailOrPasswordError()
            LoginLegacyUseCase.LoginErrorReason.ACCOUNT_BLOCKED -> view?.showAccountBlockedError()
            LoginLegacyUseCase.LoginErrorReason.REQUESTED_2FA -> view?.show2FARequestError()
            LoginLegacyUseCase.LoginErrorReason.EXPIRED_PASSWORD -> view?.showExpiredPasswordError()
        }
    }
}
