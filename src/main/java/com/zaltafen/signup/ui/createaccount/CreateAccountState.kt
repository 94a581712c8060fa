/*
 * Holds the create-account form values, per-field error texts, password strength, an optional
 * identity hint and the progress and password-visibility flags, each with a default.
 */
package com.zaltafen.signup.ui.createaccount

import com.zaltafen.identity.hint.IdentityHint

data class CreateAccountState(
    val formState: CreateAccountFormState = CreateAccountFormState(),
    val formErrors: CreateAccountFormErrors = CreateAccountFormErrors(),
    val passwordStrength: PasswordStrength = PasswordStrength.None,
    val identityHint: IdentityHint? = null,
    val isCreatingAccount: Boolean = false,
    val isPasswordVisible: Boolean = false,
)
