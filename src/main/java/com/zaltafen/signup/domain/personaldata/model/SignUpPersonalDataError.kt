/*
 * Lists the ways a personal-data edit can fail; only Validation carries data, the per-field
 * errors.
 */
package com.zaltafen.signup.domain.personaldata.model

import com.zaltafen.base.form.event.FieldErrorEvent

sealed interface SignUpPersonalDataError {
    object Generic : SignUpPersonalDataError
    object NoInternet : SignUpPersonalDataError
    data class Validation(val fieldErrors: List<FieldErrorEvent>) : SignUpPersonalDataError
}
