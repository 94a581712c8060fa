package com.zaltafen.personaldata.ui

import com.zaltafen.base.country.Country
import com.zaltafen.dictionary.domain.DictionaryItem

@PublishedApi
internal class EditPersonalDataViewModelLaunchFieldChanges14Update(private val country: DictionaryItem?) : (EditPersonalDataState) -> EditPersonalDataState {
    override operator fun invoke(it: EditPersonalDataState): EditPersonalDataState {
        // Clearing nationality errors happens on every pick, even when the country is not found.
        val formErrors = it.formErrors.copy(nationality = emptySet())
        // The selected item counts as found only if it matches a known country id
        return it.copy(formErrors = formErrors, countryFound = Country.values().firstOrNull { country != null && it.id == country.id } != null)
    }
}
