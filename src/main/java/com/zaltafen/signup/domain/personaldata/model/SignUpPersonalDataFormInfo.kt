package com.zaltafen.signup.domain.personaldata.model

import com.zaltafen.dictionary.domain.Dictionary

/**
 * The gender, country and province dictionaries the personal data form offers.
 */
data class SignUpPersonalDataFormInfo(
    val genderDictionary: Dictionary,
    val countryDictionary: Dictionary,
    val provinceDictionary: Dictionary
)
