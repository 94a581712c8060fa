/*
 * Drives the sign-up form by holding a CreateAccountState and rewriting it on each form edit,
 * clearing changed fields' errors and recomputing password strength. On submit it validates the
 * fields locally before calling the account-creation use case. A successful creation is chained
 * through analytics, saving the consent origin and fetching a CV, whose id becomes the navigation
 * side effect. Failures become either a generic-error side effect or per-field errors on the form.
 * Because onIdentityHintReceived replaces the whole state, calling it after the user has typed
 * discards their input.
 */
package com.zaltafen.signup.ui.createaccount

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.consents.domain.ConsentDataSource
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.cv.domain.usecase.ObtainCvUseCase
import com.zaltafen.identity.hint.IdentityHint
import com.zaltafen.signup.domain.createaccount.CreateAccountUseCase
import com.zaltafen.signup.domain.createaccount.model.CreateAccountError
import com.zaltafen.signup.domain.createaccount.model.CreateAccountFieldError
import com.zaltafen.signup.domain.createaccount.model.Field
import com.zaltafen.signup.domain.createaccount.model.NewAccount
import com.zaltafen.signup.ui.createaccount.events.HidePasswordClicked
import com.zaltafen.signup.ui.createaccount.events.ShowPasswordClicked
import com.zaltafen.signup.ui.createaccount.events.SignUpErrorReason
import com.zaltafen.signup.ui.createaccount.events.SignUpFailed
import com.zaltafen.signup.ui.events.AccountManagerSignedUpAccountSelected
import com.zaltafen.signup.ui.events.SignUpVersion
import com.zaltafen.signup.ui.events.SignedUp
import com.zaltafen.signup.ui.events.SignedUpValidated

class CreateAccountViewModel(
    private val passwordStrengthCalculator: PasswordStrengthCalculator,
    private val createAccountUseCase: CreateAccountUseCase,
    private val obtainCvUseCase: ObtainCvUseCase,
    private val consentDataSource: ConsentDataSource,
    private val createAccountStateMapper: CreateAccountStateMapper,
    private val eventTracker: EventTracker,
) : BaseViewModel<Unit, CreateAccountState, CreateAccountSideEffect>() {

    /**
     * Seeds a default state before any identity hint or form edit arrives.
     */
    override fun onInit() {
        emitSuccess(CreateAccountState())
    }

    /**
     * With a null hint the email starts empty and no selection event is tracked; with a hint, its
     * email prefills the form and the hint itself is kept in the state.
     */
    fun onIdentityHintReceived(identityHint: IdentityHint?) {
        val formState = CreateAccountFormState(
            email = identityHint?.email.orEmpty(),
        )

        emitSuccess(
            CreateAccountState(
                formState = formState,
                identityHint = identityHint,
            )
        )

        if (identityHint != null) {
            eventTracker.track(AccountManagerSignedUpAccountSelected())
        }
    }

    fun onFormUpdated(newFormState: CreateAccountFormState) {
        updateIfSuccess { currentState ->
            val errors = updateErrors(currentState, newFormState)

            currentState.copy(
                formState = newFormState,
                formErrors = errors,
                passwordStrength = calculatePasswordStrength(newFormState),
            )
        }
    }

    /**
     * A field's error survives only while its value is unchanged, and any edit to that field sets
     * its message to an empty string; if only the password changed, the name, first name and email
     * errors stay and the password error becomes empty.
     */
    private fun updateErrors(
        currentState: CreateAccountState,
        newFormState: CreateAccountFormState,
    ) = currentState.formErrors.copy(
        name = if (currentState.formState.name == newFormState.name) currentState.formErrors.name else "",
        firstName = if (currentState.formState.firstName == newFormState.firstName) currentState.formErrors.firstName else "",
        email = if (currentState.formState.email == newFormState.email) currentState.formErrors.email else "",
        password = if (currentState.formState.password == newFormState.password) currentState.formErrors.password else "",
    )

    /**
     * Recomputed on every form update, with the name, first name and email passed as a list next
     * to the password.
     */
    private fun calculatePasswordStrength(formState: CreateAccountFormState) =
        passwordStrengthCalculator
            .calculatePasswordStrength(
                formState.password,
                listOf(formState.name, formState.firstName, formState.email),
            )

    fun onLinkClicked(link: TermsOfUseLink) {
        emitSideEffect(CreateAccountSideEffect.OpenLink(link))
    }

    /**
     * Works from the submitted state passed in rather than the current one, using it for
     * validation, for the domain mapping and for rebuilding the error states.
     */
    fun onCreateAccount(state: CreateAccountState) {
        // Any error escaping the block clears isCreatingAccount so the form is not left in its
        // busy state.
        launch(
            noInternetAsSideEffect = true,
            onError = { _, _ ->
                updateIfSuccess {
                    it.copy(
                        isCreatingAccount = false,
                    )
                }
            },
            block = {
                updateIfSuccess {
                    it.copy(
                        isCreatingAccount = true,
                    )
                }

                val errors = validateFields(state.formState)

                if (!errors.hasErrors) {
                    // Only reached when every field passed local validation.
                    val account: NewAccount = createAccountStateMapper.toDomain(state)

                    // The flatMap block runs only after a successful creation, so the sign-up
                    // events, the consent origin save and the CV fetch happen only for a created
                    // account, while a creation error passes straight through to the fold below.
                    val createAccountResult =
                        createAccountUseCase.createAccount(account).flatMap {
                            val sourceVersion = SignUpVersion.New

                            eventTracker.track(SignedUp(sourceVersion))

                            // SignedUpValidated is tracked in addition to SignedUp, and only when
                            // the mapped account reports isValidated.
                            if (account.isValidated) {
                                eventTracker.track(SignedUpValidated(sourceVersion))
                            }

                            consentDataSource.saveUserLoggedConsentsOrigin(
                                origin = UserLoggedConsentsOrigin.Signup,
                            )

                            // Any CV failure is turned into Generic, so an account that was
                            // created still ends on the generic-error path with no navigation.
                            obtainCvUseCase.obtainCv().fold(
                                {
                                    Either.Left(CreateAccountError.Generic)
                                },
                                { cv ->
                                    Either.Right(cv.id)
                                }
                            )
                        }

                    createAccountResult
                        .fold(
                            { createAccountError ->
                                when (createAccountError) {
                                    is CreateAccountError.Generic -> {
                                        // Clears the busy flag on the current state, leaving the
                                        // form as it is, before the generic error is shown.
                                        updateIfSuccess {
                                            it.copy(
                                                isCreatingAccount = false,
                                            )
                                        }
                                        emitSideEffect(CreateAccountSideEffect.GenericError)
                                    }

                                    is CreateAccountError.Validation -> updateIfSuccess {
                                        // Only a Duplicated error on the Email field counts here;
                                        // other duplicates or other email errors do not produce
                                        // the EXISTING_EMAIL event.
                                        val existingEmailError = createAccountError.fieldErrors.any {
                                            it is CreateAccountFieldError.Duplicated && it.field == Field.Email
                                        }

                                        if (existingEmailError) {
                                            eventTracker.track(
                                                SignUpFailed(
                                                    errorReason = SignUpErrorReason.EXISTING_EMAIL,
                                                    signUpVersion = SignUpVersion.New
                                                )
                                            )
                                        }

                                        // Built from the state the user submitted
                                        state.copy(
                                            formErrors = createAccountStateMapper.toFormErrorState(
                                                createAccountError.fieldErrors
                                            ),
                                        )
                                    }
                                }
                            },
                            { cvId ->
                                emitSideEffect(CreateAccountSideEffect.NavigateToNextStep(cvId.id))
                            }
                        )
                } else {
                    updateIfSuccess {
                        // Local failures skip the use case entirely, and the submitted form comes
                        // back carrying the errors from validateFields.
                        state.copy(
                            formErrors = errors,
                        )
                    }
                }
            },
        )
    }

    // Keeps the first failing validator's error for each field
    private fun validateFields(state: CreateAccountFormState): CreateAccountFormErrors {
        // Each field contributes at most one error and a passing field contributes none, so a
        // blank name yields only Blank(Field.Name) without its length being checked. The list goes
        // through the same toFormErrorState mapping as server field errors, so both paths produce
        // the same error shape.
        val fieldErrors = listOfNotNull(
            FieldValidators.name.firstNotNullOfOrNull {
                if (it.first.isNotValid(state.name)) it.second else null
            },
            FieldValidators.firstName.firstNotNullOfOrNull {
                if (it.first.isNotValid(state.firstName)) it.second else null
            },
            FieldValidators.email.firstNotNullOfOrNull {
                if (it.first.isNotValid(state.email)) it.second else null
            },
            FieldValidators.password.firstNotNullOfOrNull {
                if (it.first.isNotValid(state.password)) it.second else null
            }
        )

        return createAccountStateMapper.toFormErrorState(fieldErrors)
    }

    fun onLogin() {
        emitSideEffect(CreateAccountSideEffect.NavigateToLogin)
    }

    /**
     * Tracks a show or hide click matching the requested visibility, then stores that visibility
     * in the state.
     */
    fun changePasswordVisibility(isPasswordVisible: Boolean) {
        eventTracker.track(
            if (isPasswordVisible) {
                ShowPasswordClicked()
            } else {
                HidePasswordClicked()
            }
        )
        updateIfSuccess {
            it.copy(
                isPasswordVisible = isPasswordVisible,
            )
        }
    }
}
