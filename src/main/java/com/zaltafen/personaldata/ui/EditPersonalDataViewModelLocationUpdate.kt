package com.zaltafen.personaldata.ui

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
            showProvinces = provinceList.size > 1,
            showCities = cityList.size != 1
        )
    }
}
