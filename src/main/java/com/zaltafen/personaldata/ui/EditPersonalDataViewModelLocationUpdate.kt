package com.zaltafen.personaldata.ui

import com.zaltafen.base.country.Country
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.personaldata.domain.model.PersonalDataForm

internal class EditPersonalDataViewModelLocationUpdate(
    private val provinceList: Collection<DictionaryItem>,
    private val cityList: Collection<String>
) : (EditPersonalDataState) -> EditPersonalDataState {

    override fun invoke(prevState: EditPersonalDataState) = prevState.run {
        // Keep the selected province if it is still offered, otherwise take the only one available
        val province = formData.province
            ?.let { current -> provinceList.firstOrNull { it.id == current.id } }
            ?: provinceList.singleOrNull()
        // A single offered city replaces the current one; otherwise the current city stays, even
        // if it is not in the new list.
        val city = cityList.singleOrNull() ?: formData.city
        copy(
            formItems = formItems.copy(
                provinces = setOf(null) + provinceList,
                cities = cityList.toSet()
            ),
            formData = formData.copy(province = province, city = city),
            provinceEnabled = provinceList.size > 1,
            cityEnabled = cityList.size != 1,
            // The zip code is asked only for the countries whose zip codes are known.
            showZipCode = Country.values().any { it.id == formData.country?.id }
        )
    }
}
