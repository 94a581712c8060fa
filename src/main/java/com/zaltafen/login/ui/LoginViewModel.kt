/*
 * Runs a login screen: on start it either reports an existing session or publishes a form state
 * whose callbacks point back into this view model, then asks the identity assistant for stored
 * credentials and, if it returns some, fills the form and submits it. Submitting checks for blank
 * fields locally before calling the login use case. Success enables the assistant, saves
 * hand-typed credentials, tracks the candidate and emits LoginSuccess. Failure disables the
 * assistant and turns the failure into field errors or a message side effect, and each action and
 * outcome is sent to the event tracker.
 */
package com.zaltafen.login.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.session.Session
import com.zaltafen.identity.login.Identity
import com.zaltafen.identity.login.IdentityLoginAssistant
import com.zaltafen.identity.login.status.IdentityLoginStatus
import com.zaltafen.login.domain.Credentials
import com.zaltafen.login.domain.LoginFailure
import com.zaltafen.login.domain.LoginUseCase
import com.zaltafen.login.domain.events.AccountManagerSignInAccountSelected
import com.zaltafen.login.domain.events.ForgottenPasswordClicked
import com.zaltafen.login.domain.events.SignInClicked
import com.zaltafen.login.domain.events.SignInErrorReason
import com.zaltafen.login.domain.events.SignUpButtonClicked
import com.zaltafen.login.domain.events.SignedIn
import com.zaltafen.login.domain.events.SignedInFailed
import com.zaltafen.tracking.candidate.TrackCandidateUseCase

class LoginViewModel(
    private val identityLoginAssistant: IdentityLoginAssistant,
    private val loginUseCase: LoginUseCase,
    private val trackCandidateUseCase: TrackCandidateUseCase,
    private val stringProvider: StringProvider,
    private val eventTracker: EventTracker,
    private val session: Session
) : BaseViewModel<Unit, LoginState, LoginSideEffect>() {
    
    /**
     * A logged-in session skips the form entirely, so no LoginState is emitted and no credentials
     * are requested.
     */
    override fun onInit() {
        launch {
            if (session.isLoggedIn()) {
                emitSideEffect(LoginSideEffect.LoginSuccess)
            } else {
                emitSuccess(
                    LoginState(
                        onEmailChanged = ::onEmailChanged,
                        onPasswordChanged = ::onPasswordChanged,
                        onLogin = ::onLogin,
                        onChangePassword = ::onChangePassword,
                        onSignup = ::onSignup
                    )
                )
                
                // Called only after the state is emitted, because onLogin reads it through
                // getContent and returns silently when no LoginState is there.
                tryIdentityCredentials()
            }
        }
    }
    
    /**
     * Loading is set before the call and cleared after both branches, so the flag is reset whether
     * login succeeds or fails.
     */
    private suspend fun performLogin(loginCredentials: Credentials) {
        updateIfSuccess { it.copy(isLoading = true) }
        
        when (val result = loginUseCase.login(loginCredentials)) {
            is Either.Left -> {
                handleFailure(result.left)
                // After a failure the assistant is disabled; on success it is enabled before
                // credentials are saved.
                identityLoginAssistant.setStatus(IdentityLoginStatus.Disabled)
            }
            is Either.Right -> {
                identityLoginAssistant.setStatus(IdentityLoginStatus.Enabled)
                // Reads identityAssistantCredentials from the current state, so credentials that
                // came from the assistant are not saved back to it.
                handleIdentityCredentials(loginCredentials)
                trackCandidateUseCase.trackCandidate()
                eventTracker.track(SignedIn())
                emitSideEffect(LoginSideEffect.LoginSuccess)
            }
        }
        
        updateIfSuccess { it.copy(isLoading = false) }
    }
    
    /**
     * Re-running onInit checks the session again and requests assistant credentials again.
     */
    override fun onRetry() {
        super.onRetry()
        onInit()
    }
    
    /**
     * Shows loading while the assistant is asked, and clears it in both branches whether
     * credentials come back or not.
     */
    private suspend fun tryIdentityCredentials() {
        updateIfSuccess { it.copy(isLoading = true) }
        val credentials = identityLoginAssistant.requestCredentials()
        
        if (credentials != null) {
            updateIfSuccess {
                it.copy(
                    email = credentials.username,
                    password = credentials.password,
                    isLoading = false,
                    identityAssistantCredentials = true
                )
            }
            
            eventTracker.track(AccountManagerSignInAccountSelected())
            
            // onLogin launches its own coroutine and reads the state just updated above, so the
            // auto-filled fields go through the same validation and tracking as a manual submit,
            // including a SignInClicked event.
            onLogin()
        } else {
            updateIfSuccess {
                it.copy(
                    isLoading = false
                )
            }
        }
    }
    
    fun onEmailChanged(email: String) {
        // Editing a field clears only that field's error.
        updateIfSuccess { it.copy(email = email, emailError = null) }
    }
    
    fun onPasswordChanged(password: String) {
        updateIfSuccess { it.copy(password = password, passwordError = null) }
    }
    
    fun onLogin() {
        launch {
            eventTracker.track(SignInClicked())
            
            // Without a LoginState the launch ends here with no login attempt and no error shown.
            val state  = getContent() as? LoginState ?: return@launch
            val loginCredentials = state.toCredentials()
            
            val validCredentials = validateCredentials(loginCredentials)
            
            if (validCredentials) {
                performLogin(loginCredentials)
            } else {
                // Both errors are recomputed, so a field that is now filled loses its old error.
                // Example: email "a@b" and password "  " gives passwordError set and emailError
                // null.
                updateIfSuccess {
                    it.copy(
                        emailError = if (loginCredentials.email.isBlank()) stringProvider.getString(R.string.login_error_email_missing) else null,
                        passwordError = if (loginCredentials.password.isBlank()) stringProvider.getString(R.string.login_error_password_missing) else null
                    )
                }
            }
        }
    }
    
    /**
     * Returns without saving if the content is not a LoginState.
     */
    private suspend fun handleIdentityCredentials(loginCredentials: Credentials) {
        val state  = getContent() as? LoginState ?: return
        val identityAssistantCredentials = state.identityAssistantCredentials
        
        if (!identityAssistantCredentials) {
            identityLoginAssistant.saveCredentials(Identity(loginCredentials.email, loginCredentials.password))
        }
    }
    
    /**
     * Each blank field is tracked separately, so blank email and blank password give two
     * SignedInFailed events before false is returned.
     */
    private fun validateCredentials(credentials: Credentials): Boolean {
        if (credentials.email.isBlank()) {
            eventTracker.track(SignedInFailed(SignInErrorReason.MISSING_EMAIL))
        }
        
        if (credentials.password.isBlank()) {
            eventTracker.track(SignedInFailed(SignInErrorReason.MISSING_PASSWORD))
        }
        
        return credentials.email.isNotBlank() && credentials.password.isNotBlank()
    }
    
    /**
     * Clears the typed password and disables the assistant before tracking, and emits the
     * navigation side effect last.
     */
    fun onChangePassword(origin: PasswordResetOrigin) {
        launch {
            updateIfSuccess {
                it.copy(
                    password = ""
                )
            }
            
            identityLoginAssistant.setStatus(IdentityLoginStatus.Disabled)
            
            // The origin is converted for tracking, so BLOCKED and EXPIRED resets from the alerts
            // below can be told apart from other resets.
            eventTracker.track(ForgottenPasswordClicked(origin.toTrackingReason()))
            emitSideEffect(LoginSideEffect.NavigateToChangePassword)
        }
    }
    
    fun onSignup() {
        launch {
            eventTracker.track(SignUpButtonClicked())
            emitSideEffect(LoginSideEffect.NavigateToSignup)
        }
    }
    
    /**
     * The failure is tracked first, then shown. The two required-field failures set inline errors,
     * while every other case emits a side effect.
     */
    private fun handleFailure(failure: LoginFailure) {
        trackLoginError(failure)
        
        when (failure) {
            LoginFailure.EMAIL_REQUIRED -> {
                updateIfSuccess { it.copy(emailError = stringProvider.getString(R.string.login_error_email_missing)) }
            }
            LoginFailure.PASSWORD_REQUIRED -> {
                updateIfSuccess { it.copy(passwordError = stringProvider.getString(R.string.login_error_password_missing)) }
            }
            LoginFailure.WRONG_CREDENTIALS -> {
                emitSideEffect(LoginSideEffect.ErrorMessage(
                    stringProvider.getString(R.string.login_wrong_credentials_message), 
                    stringProvider.getString(R.string.login_wrong_credentials_cta)
                ))
            }
            LoginFailure.ACCOUNT_BLOCKED -> {
                // The alert's action runs onChangePassword with origin BLOCKED, so accepting it
                // clears the password, disables the assistant and navigates to change password.
                emitSideEffect(LoginSideEffect.AlertMessage(
                    stringProvider.getString(R.string.login_locked_password_title),
                    stringProvider.getString(R.string.login_locked_password_message),
                    stringProvider.getString(R.string.login_locked_password_cta),
                    action = { onChangePassword(PasswordResetOrigin.BLOCKED) }
                ))
            }
            LoginFailure.REQUESTED_2FA -> {
                emitSideEffect(LoginSideEffect.ErrorMessage(
                    stringProvider.getString(R.string.login_2fa_requested_message)
                ))
            }
            LoginFailure.EXPIRED_PASSWORD -> {
                // Same alert flow as a blocked account, but it is tracked with origin EXPIRED.
                emitSideEffect(LoginSideEffect.AlertMessage(
                    stringProvider.getString(R.string.login_expired_password_title),
                    stringProvider.getString(R.string.login_expired_password_message),
                    stringProvider.getString(R.string.login_expired_password_cta),
                    action = { onChangePassword(PasswordResetOrigin.EXPIRED) }
                ))
            }
            LoginFailure.NO_INTERNET -> {
                emitSideEffect(LoginSideEffect.ErrorMessage(
                    stringProvider.getString(R.string.error_internet_message)
                ))
            }
            LoginFailure.GENERIC -> {
                emitSideEffect(LoginSideEffect.ErrorMessage(
                    stringProvider.getString(R.string.error_generic_message)
                ))
            }
        }
    }
    
    /**
     * Each failure maps to a reason of the same meaning, except NO_INTERNET, which shares GENERIC
     * with GENERIC, so tracking cannot tell these two apart.
     */
    private fun trackLoginError(reason: LoginFailure) {
        val errorReason = when (reason) {
            LoginFailure.GENERIC -> SignInErrorReason.GENERIC
            LoginFailure.EMAIL_REQUIRED -> SignInErrorReason.MISSING_EMAIL
            LoginFailure.PASSWORD_REQUIRED -> SignInErrorReason.MISSING_PASSWORD
            LoginFailure.WRONG_CREDENTIALS -> SignInErrorReason.CREDENTIALS
            LoginFailure.ACCOUNT_BLOCKED -> SignInErrorReason.ACCOUNT_BLOCKED
            LoginFailure.REQUESTED_2FA -> SignInErrorReason.REQUESTED_2FA
            LoginFailure.EXPIRED_PASSWORD -> SignInErrorReason.EXPIRED_PASSWORD
            LoginFailure.NO_INTERNET -> SignInErrorReason.GENERIC
        }
        eventTracker.track(SignedInFailed(errorReason))
    }
}
