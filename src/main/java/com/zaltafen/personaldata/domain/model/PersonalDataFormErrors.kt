/*
 * Holds the validation errors of a personal data form as one set per field, plus a list of sets
 * for the repeated internet presence entries, and reduces them to a single flag saying whether any
 * field failed. Every property defaults to empty, so a default instance reports no errors and
 * callers need only set the fields that failed.
 */
package com.zaltafen.personaldata.domain.model

data class PersonalDataFormErrors(
    val name: Set<PersonalDataFormField.Name.Error> = emptySet(),
    val surname: Set<PersonalDataFormField.Surname.Error> = emptySet(),
    val idCardType: Set<PersonalDataFormField.IdCardType.Error> = emptySet(),
    val idCardNumber: Set<PersonalDataFormField.IdCardNumber.Error> = emptySet(),
    val birthDay: Set<PersonalDataFormField.BirthDay.Error> = emptySet(),
    val gender: Set<PersonalDataFormField.Gender.Error> = emptySet(),
    val country: Set<PersonalDataFormField.Country.Error> = emptySet(),
    val zipCode: Set<PersonalDataFormField.ZipCode.Error> = emptySet(),
    val province: Set<PersonalDataFormField.Province.Error> = emptySet(),
    val city: Set<PersonalDataFormField.City.Error> = emptySet(),
    val preferredPhone: Set<PersonalDataFormField.PreferredPhone.Error> = emptySet(),
    val mobilePhone: Set<PersonalDataFormField.MobilePhone.Error> = emptySet(),
    val landLinePhone: Set<PersonalDataFormField.LandLinePhone.Error> = emptySet(),
    val foreignPhone: Set<PersonalDataFormField.ForeignPhone.Error> = emptySet(),
    val internetPresence: List<Set<PersonalDataFormField.InternetPresence.Error>> = emptyList(),
    val drivingLicense: Set<PersonalDataFormField.DrivingLicense.Error> = emptySet(),
    val nationality: Set<PersonalDataFormField.Nationality.Error> = emptySet(),
    val workPermit: Set<PersonalDataFormField.WorkPermit.Error> = emptySet()
) {
    /**
     * Checks the fields in declaration order and returns at the first non-empty set. The order
     * only affects how soon it returns, not the result, because any single non-empty set yields
     * true.
     */
    val hasErrors: Boolean
        get() = when {
            name.isNotEmpty() -> true
            surname.isNotEmpty() -> true
            idCardType.isNotEmpty() -> true
            idCardNumber.isNotEmpty() -> true
            birthDay.isNotEmpty() -> true
            gender.isNotEmpty() -> true
            country.isNotEmpty() -> true
            zipCode.isNotEmpty() -> true
            province.isNotEmpty() -> true
            city.isNotEmpty() -> true
            preferredPhone.isNotEmpty() -> true
            mobilePhone.isNotEmpty() -> true
            landLinePhone.isNotEmpty() -> true
            foreignPhone.isNotEmpty() -> true
            // An empty list, or one whose sets are all empty, counts as no error; a list like
            // [empty, {one error}] makes the whole form report errors.
            internetPresence.any { it.isNotEmpty() } -> true
            drivingLicense.isNotEmpty() -> true
            nationality.isNotEmpty() -> true
            workPermit.isNotEmpty() -> true
            else -> false
        }
}
