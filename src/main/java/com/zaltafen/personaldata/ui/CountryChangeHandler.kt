/*
 * Wraps a country value in a CountryChangeAction and passes it to the view model's
 * updateIfSuccess.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem

class CountryChangeHandler(
    private val model: EditPersonalDataViewModel
) {

    suspend operator fun invoke(value: Any?) {
        // Null passes this cast, but any other non-DictionaryItem value throws ClassCastException.
        value as DictionaryItem?
        model.updateIfSuccess(
            CountryChangeAction(value)
        )
    }
}
