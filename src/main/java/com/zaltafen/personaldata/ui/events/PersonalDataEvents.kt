/*
 * Turns an edit-personal-data error into a tracking FormError under one fixed form name. The error
 * text comes from the private formatter below: unknown errors map to a single label, and
 * validation errors become a list of the fields that failed.
 */
package com.zaltafen.personaldata.ui.events

import com.zaltafen.personaldata.domain.model.EditPersonalDataError
import com.zaltafen.tracking.FormError

/**
 * Each call returns a new FormError whose formName never varies, so only formError tells errors
 * apart.
 */
fun EditPersonalDataFormError(error: EditPersonalDataError) = FormError(
    formName = "edit_personal_data_form",
    formError = formatEditPersonalDataError(error)
)

// Joins the names of the fields that have validation errors, or "generic" for unknown errors.
@Suppress(
    "LongMethod",
    "CyclomaticComplexMethod"
)
private fun formatEditPersonalDataError(error: EditPersonalDataError): String = when (error) {
    is EditPersonalDataError.Unknown -> "generic"
    is EditPersonalDataError.Validation -> {
        // mutableSetOf keeps insertion order, so names appear in the order they are checked below,
        // each at most once.
        val fields = mutableSetOf<String>()
        with(error.errors) {
            // A field is reported only when its error value is non-empty. Fields without errors
            // add nothing.
            if (name.isNotEmpty()) {
                fields.add("name")
            }
            if (surname.isNotEmpty()) {
                fields.add("surname")
            }
            if (idCardType.isNotEmpty()) {
                fields.add("idCardType")
            }
            if (idCardNumber.isNotEmpty()) {
                fields.add("idCardNumber")
            }
            if (birthDay.isNotEmpty()) {
                fields.add("birthDay")
            }
            if (gender.isNotEmpty()) {
                fields.add("gender")
            }
            if (country.isNotEmpty()) {
                fields.add("country")
            }
            if (zipCode.isNotEmpty()) {
                fields.add("zipCode")
            }
            if (province.isNotEmpty()) {
                fields.add("province")
            }
            if (city.isNotEmpty()) {
                fields.add("city")
            }
            if (preferredPhone.isNotEmpty()) {
                fields.add("preferredPhone")
            }
            if (mobilePhone.isNotEmpty()) {
                fields.add("mobilePhone")
            }
            if (landLinePhone.isNotEmpty()) {
                fields.add("landLinePhone")
            }
            if (foreignPhone.isNotEmpty()) {
                fields.add("foreignPhone")
            }
            // internetPresence holds several entries, and it is reported once if any entry has an
            // error. For example, an error on the second of three entries still adds one name.
            if (internetPresence.any { it.isNotEmpty() }) {
                fields.add("internetPresence")
            }
            if (drivingLicense.isNotEmpty()) {
                fields.add("drivingLicense")
            }
            if (nationality.isNotEmpty()) {
                fields.add("nationality")
            }
            if (workPermit.isNotEmpty()) {
                fields.add("workPermit")
            }
        }
        // Names are joined with ", ", so errors on name and city give "name, city". With no field
        // errors the result is empty.
        fields.joinToString()
    }
}
