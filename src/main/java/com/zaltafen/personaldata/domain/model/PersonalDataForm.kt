/*
 * Holds the option sets offered by the personal data form's choice fields, all defaulting to empty
 * so callers pass only those they have.
 */
package com.zaltafen.personaldata.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem

data class PersonalDataForm(
    val documentTypes: Set<DictionaryItem?> = emptySet(),
    val genders: Set<DictionaryItem?> = emptySet(),
    val countries: Set<DictionaryItem?> = emptySet(),
    val provinces: Set<DictionaryItem?> = emptySet(),
    private val cities: Set<String> = emptySet(),
    val drivingLicenses: Set<DictionaryItem> = emptySet(),
    val noDrivingLicenseItem: DictionaryItem = DictionaryItem.EMPTY,
    val nationalities: Set<DictionaryItem> = emptySet(),
    val workPermits: Set<DictionaryItem> = emptySet(),
    val preferredPhone: Set<PreferredPhone?> = emptySet()
)
