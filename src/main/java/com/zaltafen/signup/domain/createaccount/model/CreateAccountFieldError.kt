/*
 * Kinds of field-level validation failure, each optionally naming the field it concerns.
 */
package com.zaltafen.signup.domain.createaccount.model

sealed interface CreateAccountFieldError {
    /**
     * Null when the error is not tied to one field; every variant defaults to null.
     */
    val field: Field?

    data class Blank(override val field: Field? = null) : CreateAccountFieldError
    data class Invalid(override val field: Field? = null) : CreateAccountFieldError
    data class TooLong(override val field: Field? = null) : CreateAccountFieldError
    data class Duplicated(override val field: Field? = null) : CreateAccountFieldError
}
