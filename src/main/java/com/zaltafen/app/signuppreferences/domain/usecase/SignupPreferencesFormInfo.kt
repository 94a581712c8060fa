/*
 * Pairs the province dictionary with the selected country as the preferences form result.
 */
package com.zaltafen.app.signuppreferences.domain.usecase

import com.zaltafen.base.country.Country
import com.zaltafen.dictionary.domain.Dictionary

data class SignupPreferencesFormInfo(
        val provincesDictionary: Dictionary,
        val currentCountry: Country
)
