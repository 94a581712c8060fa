/*
 * Clears the province errors whenever a province is chosen; the chosen item, even null, is
 * ignored.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem

internal class ProvinceChangeHandler(val model: EditPersonalDataViewModel)
{
    suspend operator fun invoke(value: DictionaryItem?)
    {
        model.updateIfSuccess { it.copy(formErrors = it.formErrors.copy(province = emptySet())) }
    }
}
