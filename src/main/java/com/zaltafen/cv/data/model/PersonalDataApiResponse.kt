/*
 * Maps a person's personal data from JSON through Gson and renames several keys, for example
 * cityCode to city and vehicleOwner to hasVehicle. The birthday and the codes stay raw strings.
 * webpages holds nested WebPageApiResponse objects, while lists such as driverLicenses and
 * nationalities hold plain strings.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

/**
 * nationalIdType and gender are primitives, so a missing key reads as 0. hasVehicle and
 * isFreelance are nullable Booleans, so an absent key stays null, which is distinct from false.
 */
data class PersonalDataApiResponse(
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String?,
    @SerializedName("surname1") val surname1: String?,
    @SerializedName("surname2") val surname2: String?,
    @SerializedName("nationalIdentityCardType") val nationalIdType: Int,
    @SerializedName("nationalIdentityCard") val nationalId: String?,
    @SerializedName("birthDay") val birthday: String?,
    @SerializedName("gender") val gender: Long,
    @SerializedName("country") val country: String?,
    @SerializedName("province") val province: String?,
    @SerializedName("cityCode") val city: String?,
    @SerializedName("zipCode") val zipCode: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("preferredContactPhone") val preferredPhoneType: String?,
    @SerializedName("mobilePhone") val mobilePhone: String?,
    @SerializedName("landLinePhone") val landlinePhone: String?,
    @SerializedName("internationalPhone") val internationalPhone: String?,
    @SerializedName("contactDetails") val contactDetails: String?,
    @SerializedName("webpages") val webpages: List<WebPageApiResponse>?,
    @SerializedName("driverLicenses") val driverLicenses: List<String>?,
    @SerializedName("vehicleOwner") val hasVehicle: Boolean?,
    @SerializedName("freelance") val isFreelance: Boolean?,
    @SerializedName("nationalities") val nationalities: List<String>,
    @SerializedName("workPermits") val workPermits: List<String>,
    @SerializedName("pendingWorkPermit") val pendingWorkPermit: String?
)
