package com.zaltafen.signup.domain.personaldata.model

import com.zaltafen.dictionary.domain.Dictionary

/**
 * The province dictionary is private, so callers only read genders and countries.
 */
data class SignUpPersonalDataFormInfo(
    val genderDictionary: Dictionary,
    val countryDictionary: Dictionary,
    private val provinceDictionary: Dictionary
)
