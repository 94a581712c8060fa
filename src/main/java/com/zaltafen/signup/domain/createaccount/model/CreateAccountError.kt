/*
 * Account creation fails either with per-field validation errors or with one generic error.
 */
package com.zaltafen.signup.domain.createaccount.model

sealed interface CreateAccountError {
    data class Validation(val fieldErrors: List<CreateAccountFieldError>) : CreateAccountError
    data object Generic : CreateAccountError
}
