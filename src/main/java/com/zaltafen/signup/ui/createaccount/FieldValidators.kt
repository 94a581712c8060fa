/*
 * Lists, for each sign-up field, validators paired with the error to report when that validator
 * fails. The order within each list matters, because the create-account screen keeps only the
 * first failing pair per field. Name, first name and email are capped at 50 characters and the
 * password at 20. The email format error is built without a field argument, unlike the others.
 */
package com.zaltafen.signup.ui.createaccount

import com.zaltafen.base.validator.BlankFieldValidator
import com.zaltafen.base.validator.EmailFieldValidator
import com.zaltafen.base.validator.FieldValidator
import com.zaltafen.base.validator.MaxLengthFieldValidator
import com.zaltafen.signup.domain.createaccount.model.CreateAccountFieldError
import com.zaltafen.signup.domain.createaccount.model.Field

object FieldValidators {
    val name: List<Pair<FieldValidator<String>, CreateAccountFieldError>> = listOf(
        BlankFieldValidator to CreateAccountFieldError.Blank(Field.Name),
        MaxLengthFieldValidator(maxLength = 50) to CreateAccountFieldError.TooLong(
            Field.Name
        ),
    )
    val firstName: List<Pair<FieldValidator<String>, CreateAccountFieldError>> = listOf(
        BlankFieldValidator to CreateAccountFieldError.Blank(Field.FirstName),
        MaxLengthFieldValidator(maxLength = 50) to CreateAccountFieldError.TooLong(
            Field.FirstName
        ),
    )
    /**
     * Blank is checked before length and format, so an empty email reports Blank and never reaches
     * EmailFieldValidator.
     */
    val email: List<Pair<FieldValidator<String>, CreateAccountFieldError>> = listOf(
        BlankFieldValidator to CreateAccountFieldError.Blank(Field.Email),
        MaxLengthFieldValidator(maxLength = 50) to CreateAccountFieldError.TooLong(
            Field.Email
        ),
        EmailFieldValidator to CreateAccountFieldError.Invalid(),
    )
    val password: List<Pair<FieldValidator<String>, CreateAccountFieldError>> = listOf(
        BlankFieldValidator to CreateAccountFieldError.Blank(Field.Password),
        MaxLengthFieldValidator(maxLength = 20) to CreateAccountFieldError.TooLong(
            Field.Password
        ),
    )
}
