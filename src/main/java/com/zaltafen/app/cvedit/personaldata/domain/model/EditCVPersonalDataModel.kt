package com.zaltafen.app.cvedit.personaldata.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.util.Date

/**
 * The CV personal data as the edit form sends and receives it; country and province are keys.
 * Nulls mean unset.
 */
data class EditCVPersonalDataModel(
    var name: String? = null,
    var surname1: String? = null,
    var birthDay: Date? = null,
    var country: String? = null,
    var province: String? = null,
    var cityName: String? = null,
    var zipCode: String? = null,
    var preferredContactPhone: String? = null,
    var internationalPhone: String? = null,
    var driverLicenses: List<DictionaryItem>? = null,
    var nationalities: List<DictionaryItem>? = null
)
