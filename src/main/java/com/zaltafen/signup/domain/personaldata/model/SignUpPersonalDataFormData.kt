/*
 * Holds the form's current input, with defaults for an empty form: no dates or dictionary choices,
 * blank text, false isInWorkingAge, and countryResidence set to true.
 */
package com.zaltafen.signup.domain.personaldata.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDate

data class SignUpPersonalDataFormData(
    val birthDate: LocalDate? = null,
    val isInWorkingAge: Boolean = false,
    val gender: DictionaryItem? = null,
    val phone: String = "",
    val countryResidence: Boolean = true,
    val zipCode: String = "",
    val country: DictionaryItem? = null,
    val province: DictionaryItem? = null,
    val city: String = ""
)
