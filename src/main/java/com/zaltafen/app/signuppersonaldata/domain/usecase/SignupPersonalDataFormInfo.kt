/*
 * Bundles the gender, country and province dictionaries that populate the personal data signup
 * form.
 */
package com.zaltafen.app.signuppersonaldata.domain.usecase

import com.zaltafen.feature.dictionary.domain.Dictionary

data class SignupPersonalDataFormInfo(
    val genderDictionary: Dictionary,
    val countryDictionary: Dictionary,
    val provinceDictionary: Dictionary
)
