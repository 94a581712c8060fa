package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem

class GenderChangeHandler(
    private val model: EditPersonalDataViewModel
) {

    /**
     * Any non-null value other than a DictionaryItem throws here, so the gender error is cleared
     * only for an item or null.
     */
    suspend operator fun invoke(value: Any?) {
        // Only the type is checked; the item itself is not used
        value as DictionaryItem?
        model.updateIfSuccess(
            ClearGenderErrorAction
        )
    }
}
