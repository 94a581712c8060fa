/*
 * Holds a candidate's editable personal data for a CV, with every property mutable so it can be
 * filled in step by step. getPreferredPhone reads preferredContactPhone and returns whichever of
 * the three phone fields it names.
 */
package com.zaltafen.cvlegacy.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.util.Date

/**
 * Nulls mean unset, dictionary fields default to DictionaryItem.EMPTY and lists default to empty
 * rather than null.
 */
data class CVPersonalDataModel constructor(
    var name: String? = null,
    var surname1: String? = null,
    var surname2: String? = null,
    var nationalIdentityCardType: Int = 0,
    var nationalIdentityCard: String? = null,
    var birthDay: Date? = null,
    var gender: Long = 0L,
    var country: DictionaryItem = DictionaryItem.EMPTY,
    var province: DictionaryItem = DictionaryItem.EMPTY,
    var provinceKey: String? = null,
    var cityCode: String? = null,
    var cityName: String? = null,
    var zipCode: String? = null,
    var address: String? = null,
    var preferredContactPhone: String? = null,
    var mobilePhone: String? = null,
    var landLinePhone: String? = null,
    var internationalPhone: String? = null,
    var contactDetails: String? = null,
    var webpages: List<CVCandidateWebPageModel>? = null,
    var driverLicenses: List<DictionaryItem> = emptyList(),
    var vehicleOwner: Boolean? = null,
    var freelance: Boolean? = null,
    var nationalities: List<DictionaryItem> = emptyList(),
    var workPermits: List<DictionaryItem> = emptyList(),
    var pendingWorkPermit: String? = null,
    var email: String? = null
) {
    // Picks the phone number matching the preferred contact type, if any
    fun getPreferredPhone(): String? {
        // Matching ignores case, so "Mobile-Phone" returns mobilePhone. A null or unknown
        // preference gives null even when phones are set, because String?.equals is false for null
        // against a literal.
        return when {
            preferredContactPhone.equals("mobile-phone", true) -> mobilePhone
            preferredContactPhone.equals("land-line-phone", true) -> landLinePhone
            preferredContactPhone.equals("foreign-phone", true) -> internationalPhone
            else -> null
        }
    }

    /**
     * An empty companion lets extension functions be declared on CVPersonalDataModel.Companion and
     * called through the class name.
     */
    companion object
}
