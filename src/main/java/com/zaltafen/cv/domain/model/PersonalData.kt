/*
 * Immutable personal and contact details for one person, where location, licences, nationalities
 * and work permits are dictionary entries and phone preference uses the closed PhoneType set.
 */
package com.zaltafen.cv.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDate

/**
 * Email, nationalIdType, gender, country, city, preferredPhoneType and the four lists are
 * required, while every other field is nullable.
 */
data class PersonalData(
    val email: String,
    val name: String?,
    val surname1: String?,
    val surname2: String?,
    val nationalIdType: Int,
    val nationalId: String?,
    val birthday: LocalDate?,
    val gender: Gender,
    val country: DictionaryItem,
    val province: DictionaryItem?,
    val city: DictionaryItem,
    val zipCode: String?,
    val address: String?,
    val preferredPhoneType: PhoneType,
    val mobilePhone: String?,
    val landlinePhone: String?,
    val internationalPhone: String?,
    val contactDetails: String?,
    val webpages: List<WebPage>,
    val driverLicenses: List<DictionaryItem>,
    val hasVehicle: Boolean?,
    val isFreelance: Boolean?,
    val nationalities: List<DictionaryItem>,
    val workPermits: List<DictionaryItem>,
    val pendingWorkPermit: String?
)
