/*
 * Holds a candidate's personal and contact data as a mutable record whose properties map to JSON
 * keys through Gson's @SerializedName. Dictionary-backed fields default to DictionaryItem.EMPTY or
 * empty lists, and most text fields default to null. getPreferredPhone reads preferredContactPhone
 * to choose one of the three stored phone numbers.
 */
package com.zaltafen.app.cv.domain.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.feature.dictionary.domain.DictionaryItem
import java.util.Date

/**
 * All properties are var, so the generated equals and hashCode follow the current values, and
 * changing a field changes an instance's hash.
 */
data class CVPersonalDataModel(
    @SerializedName("name") var name: String? = null,
    @SerializedName("surname1") var surname1: String? = null,
    @SerializedName("surname2") var surname2: String? = null,
    @SerializedName("nationalIdentityCardType") var nationalIdentityCardType: Int = 0,
    @SerializedName("nationalIdentityCard") var nationalIdentityCard: String? = null,
    @SerializedName("birthDay") var birthDay: Date? = null,
    @SerializedName("gender") var gender: Long = 0,
    @SerializedName("country") var country: DictionaryItem = DictionaryItem.EMPTY,
    @SerializedName("province") var province: DictionaryItem = DictionaryItem.EMPTY,
    @SerializedName("provinceKey") var provinceKey: String? = null,
    @SerializedName("cityCode") var cityCode: String? = null,
    @SerializedName("cityName") var cityName: String? = null,
    @SerializedName("zipCode") var zipCode: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("preferredContactPhone") var preferredContactPhone: String? = null,
    @SerializedName("mobilePhone") var mobilePhone: String? = null,
    @SerializedName("landLinePhone") var landLinePhone: String? = null,
    @SerializedName("internationalPhone") var internationalPhone: String? = null,
    @SerializedName("contactDetails") var contactDetails: String? = null,
    @SerializedName("webpages") var webpages: List<CVCandidateWebPageModel>? = null,
    @SerializedName("driverLicenses") var driverLicenses: List<DictionaryItem> = emptyList(),
    @SerializedName("vehicleOwner") var vehicleOwner: Boolean? = null,
    @SerializedName("freelance") var freelance: Boolean? = null,
    @SerializedName("nationalities") var nationalities: List<DictionaryItem> = emptyList(),
    @SerializedName("workPermits") var workPermits: List<DictionaryItem> = emptyList(),
    @SerializedName("pendingWorkPermit") var pendingWorkPermit: String? = null,
    @SerializedName("email") var email: String? = null
) {
    // Picks the phone number matching the preferred contact type, if any
    fun getPreferredPhone(): String? {
        // Branches are tested in order and the first match wins, so one label can select at most
        // one number.
        return when {
            // The true argument makes the match case-insensitive, so "Mobile-Phone" returns
            // mobilePhone. A null preferredContactPhone matches no branch and falls to else.
            preferredContactPhone.equals("mobile-phone", true) -> mobilePhone
            preferredContactPhone.equals("land-line-phone", true) -> landLinePhone
            // An unrecognised label yields null even when phone numbers are set, and a matched
            // phone field may itself be null.
            preferredContactPhone.equals("foreign-phone", true) -> internationalPhone
            else -> null
        }
    }

    // This empty companion object lets extension functions be declared on
    // CVPersonalDataModel.Companion.
    companion object
}
