/*
 * Checks the sign-up personal data form and returns every field error it finds, in a fixed field
 * order. An empty list means the form passed. Birth date, phone, country, province and city are
 * checked for presence here. The zip code check goes to ZipCodeValidator, and only when no country
 * is chosen or the chosen id maps to a known Country.
 */
package com.zaltafen.signup.domain.personaldata.validator

import com.zaltafen.base.form.FieldType
import com.zaltafen.base.form.event.FieldErrorEvent
import com.zaltafen.base.form.event.MissingMandatoryFieldEvent
import com.zaltafen.candidate.domain.experiment.BirthDayOptionalFeatureFlag
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormData

class SignUpPersonalDataValidator(
    private val zipCodeValidator: ZipCodeValidator,
    private val birthDayOptionalFeatureFlag: BirthDayOptionalFeatureFlag
) {

    fun isSignUpPersonalDataValid(signUpPersonalDataFormData: SignUpPersonalDataFormData): List<FieldErrorEvent> {
        return buildList {
            // The flag is read on every call. With the flag on, a missing birth date is accepted
            // when isInWorkingAge is true. With the flag off, a birth date is always required.
            if (birthDayOptionalFeatureFlag.isEnabled()) {
                if (signUpPersonalDataFormData.birthDate == null && !signUpPersonalDataFormData.isInWorkingAge) {
                    add(MissingMandatoryFieldEvent(FieldType.DATE_OF_BIRTH))
                }
            } else {
                if (signUpPersonalDataFormData.birthDate == null) {
                    add(MissingMandatoryFieldEvent(FieldType.DATE_OF_BIRTH))
                }
            }

            if (signUpPersonalDataFormData.phone.isBlank()) {
                add(MissingMandatoryFieldEvent(FieldType.PHONE))
            }

            if (signUpPersonalDataFormData.phone.isBlank()) {
                add(MissingMandatoryFieldEvent(FieldType.PHONE))
            }

            if (signUpPersonalDataFormData.country == null) {
                add(MissingMandatoryFieldEvent(FieldType.COUNTRY))
            }

            // Zip codes are only validated when no country is chosen or the country is a known one
            val isKnownCountry = signUpPersonalDataFormData.country?.id?.asKnownCountry() != null
            // Example: with no country and zip code "12", the result holds a COUNTRY event and a
            // length-range zip code event. With an unknown country id, no zip code event is added.
            if (signUpPersonalDataFormData.country?.id == null || isKnownCountry) {
                addAll(zipCodeValidator.isValidZipCode(signUpPersonalDataFormData.zipCode, signUpPersonalDataFormData.country?.id))
            }

            if (signUpPersonalDataFormData.province == null) {
                add(MissingMandatoryFieldEvent(FieldType.PROVINCE))
            }

            if (signUpPersonalDataFormData.city.isBlank()) {
                add(MissingMandatoryFieldEvent(FieldType.CITY_NAME))
            }
        }
    }
}
