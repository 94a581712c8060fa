package com.zaltafen.signup.ui.createaccount

import com.zaltafen.base.resources.StringProvider
import com.zaltafen.signup.domain.createaccount.model.CreateAccountFieldError
import com.zaltafen.signup.domain.createaccount.model.Field
import com.zaltafen.signup.domain.createaccount.model.NewAccount
import com.zaltafen.signup.ui.R

class CreateAccountStateMapper(private val stringProvider: StringProvider) {

    /**
     * The last argument is true only when the typed email equals the hint's email and the hint is
     * validated. With no hint the equality is false, so the validated flag is never read. Example:
     * a validated hint for a@b and a form email of a@c give false.
     */
    fun toDomain(state: CreateAccountState): NewAccount {
        return NewAccount(
            state.formState.name,
            state.formState.firstName,
            state.formState.email,
            state.formState.password,
            state.formState.termsAccepted,
            state.formState.email == state.identityHint?.email && state.identityHint.isValidated
        )
    }

    /**
     * Each field's message comes from the first error whose field matches, and later errors for
     * that field are ignored. A field with no error, or with an error kind not handled for it,
     * gets an empty string. Example: [Blank on Name, TooLong on Name] yields only the blank-name
     * text.
     */
    fun toFormErrorState(errors: List<CreateAccountFieldError>): CreateAccountFormErrors {

        val nameError = errors.firstOrNull { it.field == Field.Name }.let {
            when(it) {
                is CreateAccountFieldError.Blank ->
                    stringProvider.getString(R.string.create_account_error_name_blank)

                is CreateAccountFieldError.TooLong ->
                    stringProvider.getString(R.string.create_account_error_name_invalid)

                else -> ""
            }
        }

        val firstNameError = errors.firstOrNull { it.field == Field.FirstName }.let {
            when(it) {
                is CreateAccountFieldError.Blank ->
                    stringProvider.getString(R.string.create_account_error_surname_blank)

                is CreateAccountFieldError.TooLong ->
                    stringProvider.getString(R.string.create_account_error_surname_invalid)

                else -> ""
            }
        }

        // Email alone maps Invalid and Duplicated, in addition to Blank and TooLong.
        val emailError = errors.firstOrNull { it.field == Field.Email }
            .let {
                when (it) {
                    is CreateAccountFieldError.Blank ->
                        stringProvider.getString(R.string.create_account_error_email_blank)

                    is CreateAccountFieldError.TooLong ->
                        stringProvider.getString(R.string.create_account_error_email_too_long)

                    is CreateAccountFieldError.Invalid ->
                        stringProvider.getString(R.string.create_account_error_email_invalid)

                    is CreateAccountFieldError.Duplicated ->
                        stringProvider.getString(R.string.create_account_error_email_duplicated)

                    else -> ""
                }
            }

        val passwordError = errors.firstOrNull { it.field == Field.Password }
            .let {
                when (it) {
                    is CreateAccountFieldError.Blank ->
                        stringProvider.getString(R.string.create_account_error_password_blank)

                    is CreateAccountFieldError.TooLong ->
                        stringProvider.getString(R.string.create_account_error_password_invalid)

                    else -> ""
                }
            }

        return CreateAccountFormErrors(
            name = nameError,
            firstName = firstNameError,
            email = emailError,
            password = passwordError
        )
    }
}
