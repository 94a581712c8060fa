/*
 * Replaces placeholder dictionary entries with the localized all-country text from
 * CountryAwareResourcesProvider. Items keyed "seleccionar" or "selezionare" get that text as their
 * value, and an id of 0 maps to it too.
 */
package com.zaltafen.dictionary.ui.service

import com.zaltafen.dictionary.domain.AllProvincesService
import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.ui.utils.CountryAwareResourcesProvider

internal class AllProvincesServiceImpl(
    private val countryAwareResourcesProvider: CountryAwareResourcesProvider) : AllProvincesService {

    override fun getDictionaryWithAllProvincesItem(dictionary: Dictionary): Dictionary {
        // Matching is exact and case-sensitive; every matching item is replaced and the rest are
        // kept as they are.
        val mutatedDictionaryItems = dictionary.dictionaryItems.map {
            when {
                it.key == SELECCIONAR ||
                it.key == SELEZIONARE -> it.copy(value = countryAwareResourcesProvider.getLocalizedAllCountryText())
                else -> it
            }
        }
        return dictionary.copy(dictionaryItems = mutatedDictionaryItems)
    }

    /**
     * Id 0 takes priority over value; any other id returns value unchanged, null included.
     */
    override fun getAllProvincesText(id: Int, value: String?): String? =
        if (id == 0) countryAwareResourcesProvider.getLocalizedAllCountryText() else value

    companion object {
        private const val SELECCIONAR = "seleccionar"
        private const val SELEZIONARE = "selezionare"
    }
}
