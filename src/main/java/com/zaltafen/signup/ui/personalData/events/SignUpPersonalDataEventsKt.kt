/*
 * Builds the tracking form error for a failed personal data submission. It pairs a form name that
 * reflects the sign-up version with an error name that depends on the kind of error.
 */
@file:JvmName("SignUpPersonalDataEventsKt")

package com.zaltafen.signup.ui.personalData.events

import com.zaltafen.base.form.FieldType
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataError
import com.zaltafen.signup.ui.events.SignUpVersion
import com.zaltafen.tracking.FormError

/**
 * For SignUpVersion.Old the form name becomes signup_personal_data_form_original, and any other
 * version leaves signup_personal_data_form.
 */
internal fun SignUpPersonalDataFormError(error: SignUpPersonalDataError, signUpVersion: SignUpVersion): FormError {
    val formName = listOfNotNull(
        "signup_personal_data_form",
        if (signUpVersion == SignUpVersion.Old) "_original" else null
    ).joinToString("")

    val errorName = formatSignUpPersonalDataError(error)

    return FormError(formName, errorName)
}

private fun formatSignUpPersonalDataError(signUpError: SignUpPersonalDataError) = when (signUpError) {
    SignUpPersonalDataError.Generic -> "generic"
    SignUpPersonalDataError.NoInternet -> "no_internet"
    is SignUpPersonalDataError.Validation -> buildSet {
        if (signUpError.fieldErrors.any { it.fieldType == FieldType.DATE_OF_BIRTH }) add("birthDate")
        if (signUpError.fieldErrors.any { it.fieldType == FieldType.PHONE }) add("phone")
        if (signUpError.fieldErrors.any { it.fieldType == FieldType.COUNTRY }) add("country")
        if (signUpError.fieldErrors.any { it.fieldType == FieldType.ZIPCODE }) add("zipCode")
        if (signUpError.fieldErrors.any { it.fieldType == FieldType.PROVINCE }) add("province")
        if (signUpError.fieldErrors.any { it.fieldType == FieldType.CITY_NAME }) add("city")
    }.joinToString(", ")
}
