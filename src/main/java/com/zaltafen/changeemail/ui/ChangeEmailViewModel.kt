/*
 * Drives a change-email screen, starting in Loading and replacing it with Content once the
 * candidate's current email loads; a load failure keeps Loading and emits GenericError. Edits to
 * the fields and save progress all go through updateIfSuccess, which only changes Content and
 * passes any other state through unchanged. On save, the use case either returns a list of errors,
 * which become per-field messages or a generic error, or succeeds, which tracks an event and emits
 * Finished.
 */
package com.zaltafen.changeemail.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.changeemail.domain.ChangeEmailError
import com.zaltafen.changeemail.domain.ChangeEmailUseCase
import com.zaltafen.changeemail.domain.ObtainCandidateEmailUseCase
import com.zaltafen.changeemail.domain.events.EmailChangedEvent
import com.zaltafen.changeemail.domain.model.NewEmail

class ChangeEmailViewModel(
    private val obtainCandidateEmailUseCase: ObtainCandidateEmailUseCase,
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val stringProvider: StringProvider,
    private val eventTracker: EventTracker,
) : BaseViewModel<Unit, ChangeEmailState, ChangeEmailSideEffect>() {

    override fun onInit() {
        emitSuccess(initialState)
        loadInitialData()
    }

    private fun loadInitialData() {
        launch {
            obtainCandidateEmailUseCase.getCandidateEmail()
                .fold(
                    { emitSideEffect(ChangeEmailSideEffect.GenericError) },
                    { email -> emitSuccess(ChangeEmailState.Content(currentEmail = email)) },
                )
        }
    }

    /**
     * Editing the email clears its error message, so a stale message disappears as soon as the
     * user types.
     */
    fun onEmailChanged(email: String) {
        launch {
            updateIfSuccess {
                when (it) {
                    is ChangeEmailState.Content -> it.copy(email = email, emailError = null)
                    else -> it
                }
            }
        }
    }

    /**
     * Editing the password clears its error message, just as editing the email clears the email
     * error.
     */
    fun onPasswordChanged(password: String) {
        launch {
            updateIfSuccess {
                when (it) {
                    is ChangeEmailState.Content -> it.copy(password = password, passwordError = null)
                    else -> it
                }
            }
        }
    }

    fun onSaveRequested() {
        launch {
            updateIfSuccess {
                when (it) {
                    is ChangeEmailState.Content -> it.copy(isLoading = true)
                    else -> it
                }
            }
            // If the screen is not yet Content, for example still Loading, the save stops here;
            // the earlier update left that state untouched.
            val state = getContent() as? ChangeEmailState.Content ?: return@launch
            val newEmail = NewEmail(
                currentEmail = state.currentEmail,
                newEmail = state.email.trim(),
                password = state.password.trim(),
            )
            changeEmailUseCase.changeEmail(newEmail).fold(
                { errors -> showErrors(errors) },
                {
                    eventTracker.track(EmailChangedEvent())
                    updateIfSuccess {
                        when (it) {
                            is ChangeEmailState.Content -> it.copy(isLoading = false)
                            else -> it
                        }
                    }
                    // Finished carries the trimmed address that was actually submitted.
                    emitSideEffect(ChangeEmailSideEffect.Finished(newEmail.newEmail))
                },
            )
        }
    }

    /**
     * Each field shows at most one message, picked by the order of the arguments below rather than
     * the order of the list. For example, [InvalidEmail, EmptyEmail] shows the empty-email
     * message. Field errors and a GenericError side effect can both appear for one failure.
     */
    private fun showErrors(changeEmailErrors: List<ChangeEmailError>) {
        val firstEmailStringId = changeEmailErrors.findFirstErrorString(
            ChangeEmailError.EmptyEmail,
            ChangeEmailError.SameEmail,
            ChangeEmailError.InvalidEmail,
        )
        val firstPasswordStringId = changeEmailErrors.findFirstErrorString(
            ChangeEmailError.EmptyPassword,
            ChangeEmailError.WrongPassword,
        )
        updateIfSuccess {
            when (it) {
                is ChangeEmailState.Content -> it.copy(
                    isLoading = false,
                    emailError = firstEmailStringId,
                    passwordError = firstPasswordStringId
                )
                else -> it
            }
        }
        if (changeEmailErrors.contains(ChangeEmailError.OtherError)) {
            emitSideEffect(ChangeEmailSideEffect.GenericError)
        }
    }

    /**
     * Returns null when none of the applicable errors is present; the copy then stores null, which
     * clears that field's earlier message.
     */
    private fun List<ChangeEmailError>.findFirstErrorString(vararg applicableErrors: ChangeEmailError): String? {
        val candidate = applicableErrors.firstOrNull { contains(it) }
        return errorStrings[candidate]?.let { stringProvider.getString(it) }
    }

    companion object {
        private val initialState = ChangeEmailState.Loading

        /**
         * OtherError has no entry here, so a lookup for it yields null. It is reported only
         * through the GenericError side effect.
         */
        private val errorStrings = mapOf(
            ChangeEmailError.EmptyEmail to R.string.change_email_error_empty_email,
            ChangeEmailError.SameEmail to R.string.change_email_error_same_email,
            ChangeEmailError.InvalidEmail to R.string.change_email_error_invalid_email,
            ChangeEmailError.EmptyPassword to R.string.change_email_error_empty_password,
            ChangeEmailError.WrongPassword to R.string.change_email_error_wrong_password,
        )
    }
}
