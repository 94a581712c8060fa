/*
 * Validates a personal-data form field by field and gathers each result into one
 * PersonalDataFormErrors. Each field has its own PersonalDataFormField validator. Some validators
 * are built with context taken from other fields: the birthday check gets a feature flag, the zip
 * code check gets the selected country's pattern, and the three phone checks get the preferred
 * phone choice.
 */
package com.zaltafen.personaldata.domain

import com.zaltafen.base.country.Country
import com.zaltafen.candidate.domain.experiment.BirthDayOptionalFeatureFlag
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormErrors
import com.zaltafen.personaldata.domain.model.PersonalDataFormField as FormField

/**
 * Keeps the feature flag so that the birthday validator can be built with it on each call.
 */
class PersonalDataValidator(private val birthDayOptionalFeatureFlag: BirthDayOptionalFeatureFlag) {

    /**
     * Every field is checked even when earlier ones fail, so the result reports on the whole form
     * at once.
     */
    fun validate(
        personalDataFormData: PersonalDataFormData
    ): PersonalDataFormErrors {
        val name = FormField.Name.validate(personalDataFormData.name)
        val surname = FormField.Surname.validate(personalDataFormData.surname)
        val idCardType = FormField.IdCardType.validate(personalDataFormData.documentType)
        val idCardNumber = FormField.IdCardNumber.validate(personalDataFormData.documentNumber)
        val birthday = FormField.BirthDay(birthDayOptionalFeatureFlag).validate(personalDataFormData.birthDay)
        val gender = FormField.Gender.validate(personalDataFormData.gender)
        val country = FormField.Country.validate(personalDataFormData.country)
        // The picker's id is matched against Country.values(). If no country is picked, or no
        // entry has that id, the zip code validator receives a null pattern.
        val zipCode = FormField.ZipCode(personalDataFormData.country?.let { countryPicker ->
            Country.values().firstOrNull { it.id == countryPicker.id }
        }?.zipCodeRegex).validate(personalDataFormData.zipCode)
        val province = FormField.Province.validate(personalDataFormData.province)
        val city = FormField.City.validate(personalDataFormData.city)
        val preferredPhone = FormField.PreferredPhone.validate(personalDataFormData.preferredPhone)
        // Each phone validator gets the preferred phone choice, so its check can depend on which
        // phone is preferred.
        val mobilePhone = FormField.MobilePhone(personalDataFormData.preferredPhone).validate(personalDataFormData.mobilePhone)
        val landlinePhone = FormField.LandLinePhone(personalDataFormData.preferredPhone).validate(personalDataFormData.landLinePhone)
        val foreignPhone = FormField.ForeignPhone(personalDataFormData.preferredPhone).validate(personalDataFormData.foreignPhone)
        // Gives one result per internet presence entry, in the same order. An empty list gives an
        // empty list.
        val internetPresence = personalDataFormData.internetPresence.map { FormField.InternetPresence.validate(it.url) }
        // A null driving license is validated as empty rather than skipped.
        val drivingDrivingLicense = FormField.DrivingLicense.validate(personalDataFormData.drivingLicense.orEmpty())
        val nationality = FormField.Nationality.validate(personalDataFormData.nationality)

        return PersonalDataFormErrors(
            name = name,
            surname = surname,
            idCardType = idCardType,
            idCardNumber = idCardNumber,
            birthDay = birthday,
            gender = gender,
            country = country,
            zipCode = zipCode,
            province = province,
            city = city,
            preferredPhone = preferredPhone,
            mobilePhone = mobilePhone,
            landLinePhone = landlinePhone,
            foreignPhone = foreignPhone,
            internetPresence = internetPresence,
            drivingLicense = drivingDrivingLicense,
            nationality = nationality
        )
    }

}
