/*
 * Failure results of editing personal data: field validation errors, or any other wrapped
 * throwable.
 */
package com.zaltafen.personaldata.domain.model

sealed interface EditPersonalDataError {

    data class Validation(val errors: PersonalDataFormErrors) : EditPersonalDataError

    data class Unknown(private val e: Throwable) : EditPersonalDataError

}
