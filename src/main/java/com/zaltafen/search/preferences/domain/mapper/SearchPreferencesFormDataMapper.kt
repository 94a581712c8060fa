package com.zaltafen.search.preferences.domain.mapper

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.search.preferences.domain.model.SaveSearchPreferencesLocations
import com.zaltafen.search.preferences.domain.model.SaveSearchPreferencesV3
import com.zaltafen.search.preferences.domain.model.SearchPreferences
import com.zaltafen.search.preferences.domain.model.SearchPreferencesFormData

class SearchPreferencesFormDataMapper {

    /**
     * Builds SearchPreferences from the form. Contract types and workdays with an id of zero or
     * below are dropped before sending, while provinces and remote works are kept as they are.
     */
    fun convert(formData: SearchPreferencesFormData) = SearchPreferences(
        salary = formData.salary,
        provinces = formData.provinces.map(DictionaryItem::id),
        remoteWorks = formData.remoteWorks.map(DictionaryItem::id),
        contractTypes = formData.contractTypes.filter { it.id > 0 }.map(DictionaryItem::id),
        workdays = formData.workdays.filter { it.id > 0 }.map(DictionaryItem::id),
        jobPositions = formData.jobPositions.toList()
    )

    /**
     * Same id filtering as convert, but locations are split into countries, provinces and cities.
     * A radius of zero or below becomes null, so it is not sent.
     */
    fun convertV3(formData: SearchPreferencesFormData) = SaveSearchPreferencesV3(
        salary = formData.salary,
        remoteWorks = formData.remoteWorks.map(DictionaryItem::id),
        contractTypes = formData.contractTypes.filter { it.id > 0 }.map(DictionaryItem::id),
        workdays = formData.workdays.filter { it.id > 0 }.map(DictionaryItem::id),
        jobPositions = formData.jobPositions.toList(),
        locations = formData.locations.run {
            SaveSearchPreferencesLocations(
                countries = countries.map { it.id },
                provinces = provinces.map { it.id },
                cities = cities.map { it.id },
                radius = radius?.takeIf { it > 0 }
            )
        }
    )
}
