/*
 * Holds at most one error event for each personal data field, and a field's value stays null when
 * that field has no error.
 */
package com.zaltafen.signup.domain.personaldata.model

import com.zaltafen.base.form.event.FieldErrorEvent

data class SignUpPersonalDataFormErrors(
    val birthDateError: FieldErrorEvent? = null,
    val phoneError: FieldErrorEvent? = null,
    val countryError: FieldErrorEvent? = null,
    val zipCodeError: FieldErrorEvent? = null,
    val provinceError: FieldErrorEvent? = null,
    val cityError: FieldErrorEvent? = null
)
