/*
 * Holds the values of a personal-data form as one immutable value, with every field defaulting to
 * an empty string, null or an empty collection, so an instance can be built before anything is
 * entered.
 */
package com.zaltafen.personaldata.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDate

/**
 * Nullable fields such as vehicleOwner, freelance and drivingLicense can keep null apart from
 * false or an empty set, while nationality and workPermits only ever start empty.
 */
data class PersonalDataFormData(
    val name: String = "",
    val surname: String = "",
    val surname2: String = "",
    val documentType: DictionaryItem? = null,
    val documentNumber: String = "",
    val birthDay: LocalDate? = null,
    val gender: DictionaryItem? = null,
    val country: DictionaryItem? = null,
    val zipCode: String = "",
    val province: DictionaryItem? = null,
    val city: String = "",
    val address: String = "",
    val preferredPhone: PreferredPhone? = null,
    val mobilePhone: String = "",
    val landLinePhone: String = "",
    val foreignPhone: String = "",
    val internetPresence: List<PersonalDataWebPage> = emptyList(),
    val drivingLicense: Set<DictionaryItem>? = null,
    val vehicleOwner: Boolean? = null,
    val nationality: Set<DictionaryItem> = emptySet(),
    val workPermits: Set<DictionaryItem> = emptySet(),
    val freelance: Boolean? = null,
)
