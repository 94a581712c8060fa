/*
 * Defines a closed set of singleton tags, one for each field of the personal data form. Because
 * the class is sealed, a when expression over these tags can be exhaustive without an else branch.
 */
package com.zaltafen.personaldata.domain.model

/**
 * Each subtype is a data object, so it equals only itself, and its toString is its simple name,
 * such as Name.
 */
sealed class PersonalDataFormFieldType {
    data object Name : PersonalDataFormFieldType()
    data object Surname : PersonalDataFormFieldType()
    data object MobilePhone : PersonalDataFormFieldType()
    data object Address : PersonalDataFormFieldType()
    data object Country : PersonalDataFormFieldType()
    data object City : PersonalDataFormFieldType()
    data object Province : PersonalDataFormFieldType()
    data object ZipCode : PersonalDataFormFieldType()
    /**
     * This is only the tag for the field; the phone choices themselves are the top-level
     * PreferredPhone enum.
     */
    data object PreferredPhone : PersonalDataFormFieldType()
    data object LandLinePhone : PersonalDataFormFieldType()
    data object ForeignPhone : PersonalDataFormFieldType()
    data object DrivingLicense : PersonalDataFormFieldType()
    data object BirthDay : PersonalDataFormFieldType()
    data object Gender : PersonalDataFormFieldType()
    data object Nationality : PersonalDataFormFieldType()
    data object IdCardType : PersonalDataFormFieldType()
    data object IdCardNumber : PersonalDataFormFieldType()
    data object WorkPermit : PersonalDataFormFieldType()
    data object InternetPresence : PersonalDataFormFieldType()

}
