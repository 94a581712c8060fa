package com.zaltafen.cvlegacy.domain.model

import com.zaltafen.dictionary.domain.DictionaryItem
import java.util.Date

/**
 * All fields are private vars, so they are reachable only through the generated equals, hashCode,
 * toString, copy and componentN. Nulls mean unset, dictionary fields default to
 * DictionaryItem.EMPTY and lists default to empty rather than null.
 */
data class CVPersonalDataModel constructor(
    private var name: String? = null,
    private var surname1: String? = null,
    private var surname2: String? = null,
    private var nationalIdentityCardType: Int = 0,
    private var nationalIdentityCard: String? = null,
    private var birthDay: Date? = null,
    private var gender: Long = 0L,
    private var country: DictionaryItem = DictionaryItem.EMPTY,
    private var province: DictionaryItem = DictionaryItem.EMPTY,
    private var provinceKey: String? = null,
    private var cityCode: String? = null,
    private var cityName: String? = null,
    private var zipCode: String? = null,
    private var address: String? = null,
    private var preferredContactPhone: String? = null,
    private var mobilePhone: String? = null,
    private var landLinePhone: String? = null,
    private var internationalPhone: String? = null,
    private var contactDetails: String? = null,
    private var webpages: List<CVCandidateWebPageModel>? = null,
    private var driverLicenses: List<DictionaryItem> = emptyList(),
    private var vehicleOwner: Boolean? = null,
    private var freelance: Boolean? = null,
    private var nationalities: List<DictionaryItem> = emptyList(),
    private var workPermits: List<DictionaryItem> = emptyList(),
    private var pendingWorkPermit: String? = null,
    private var email: String? = null
) {

    /**
     * The empty companion object exists so that extension functions can be declared on it.
     */
    companion object
}
