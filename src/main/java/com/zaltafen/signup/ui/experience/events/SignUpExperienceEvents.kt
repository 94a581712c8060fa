/*
 * Builds form-error analytics events for the sign-up experience form. SignUpExperienceFormError
 * picks a form id from the sign-up version and turns the domain error into an error code through
 * formatEditSignUpExperienceError. It then wraps both in a FormError. The legacy variant builds
 * the same style of code from validator field events instead of a domain error.
 */
package com.zaltafen.signup.ui.experience.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.form.FieldType
import com.zaltafen.base.form.event.FieldErrorEvent
import com.zaltafen.signup.domain.experience.model.EditSignUpExperienceError
import com.zaltafen.signup.ui.events.SignUpVersion
import com.zaltafen.tracking.FormError

internal fun SignUpExperienceFormError(
    error: EditSignUpExperienceError,
    signUpVersion: SignUpVersion,
): Event {
    // SignUpVersion.Old gives "signup_experience_form_original" and any other version gives
    // "signup_experience_form". takeIf returns non-null only for Old, so every other version takes
    // the null branch, and listOfNotNull drops that null.
    val formId = listOfNotNull(
        "signup_experience_form",
        if (signUpVersion.takeIf { signUpVersion == SignUpVersion.Old } == null) null else "_original",
    ).joinToString(separator = "")

    val errorCode: String = formatEditSignUpExperienceError(error)

    return FormError(formId, errorCode)
}

/**
 * UnknownError maps to "generic". Validation names each field whose error list is non-empty, in
 * the fixed order jobTitle, company, startDate, endDate, joined by ", ". For example, failing
 * jobTitle and endDate give "jobTitle, endDate", and no failing field gives "".
 */
private fun formatEditSignUpExperienceError(error: EditSignUpExperienceError): String = when (error) {
    is EditSignUpExperienceError.UnknownError -> "generic"

    is EditSignUpExperienceError.Validation -> mutableSetOf<String>().apply {
        if (error.formErrors.jobTitle.isNotEmpty()) {
            add("jobTitle")
        }
        if (error.formErrors.company.isNotEmpty()) {
            add("company")
        }
        if (error.formErrors.startingDate.isNotEmpty()) {
            add("startDate")
        }
        if (error.formErrors.endingDate.isNotEmpty()) {
            add("endDate")
        }
    }.joinToString()
}

/**
 * Form error of the legacy sign-up experience screen: the failing fields of the validator's events,
 * in the order jobTitle, company, startDate, endDate.
 */
fun SignUpExperienceLegacyFormError(errors: List<FieldErrorEvent>): Event = FormError(
    "signup_experience_form_original",
    listOfNotNull(
        "jobTitle".takeIf { errors.any { it.fieldType == FieldType.EXP_JOB } },
        "company".takeIf { errors.any { it.fieldType == FieldType.EXP_COMPANY } },
        "startDate".takeIf { errors.any { it.fieldType == FieldType.EXP_START_DATE } },
        "endDate".takeIf { errors.any { it.fieldType == FieldType.EXP_END_DATE } },
    ).joinToString()
)
