/*
 * Turns the search preferences form state into two save models. convert gives a flat model that
 * carries province ids only, while convertV3 nests country, province and city ids plus a radius in
 * a locations object.
 */
package com.zaltafen.search.preferences.domain.mapper

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.search.preferences.domain.model.SaveSearchPreferencesLocations
import com.zaltafen.search.preferences.domain.model.SaveSearchPreferencesV3
import com.zaltafen.search.preferences.domain.model.SearchPreferences
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormData

class SearchPreferencesFormDataMapper {

    /**
     * Contract type and workday items with ids of zero or below are dropped, while remote work
     * items keep every id.
     */
    fun convert(formData: SearchPreferencesFormData) = SearchPreferences(
        salary = formData.salary,
        provinceIds = formData.provinces.map(DictionaryItem::id),
        remoteWorkIds = formData.remoteWorks.map(DictionaryItem::id),
        contractTypeIds = formData.contractTypes.filter { it.id > 0 }.map(DictionaryItem::id),
        workdayIds = formData.workdays.filter { it.id > 0 }.map(DictionaryItem::id),
        jobTitles = formData.jobPositions.toList()
    )

    fun convertV3(formData: SearchPreferencesFormData) = SaveSearchPreferencesV3(
        salary = formData.salary,
        remoteWorkIds = formData.remoteWorks.map(DictionaryItem::id),
        contractTypeIds = formData.contractTypes.filter { it.id > 0 }.map(DictionaryItem::id),
        workdayIds = formData.workdays.filter { it.id > 0 }.map(DictionaryItem::id),
        jobTitles = formData.jobPositions.toList(),
        locations = formData.locations.run {
            // A radius of zero or below becomes null, so 0 is saved as no radius while 25 stays
            // 25.
            SaveSearchPreferencesLocations(
                countryIds = countries.map { it.id },
                provinceIds = provinces.map { it.id },
                cityIds = cities.map { it.id },
                radius = radius?.takeIf { it > 0 }
            )
        }
    )
}
