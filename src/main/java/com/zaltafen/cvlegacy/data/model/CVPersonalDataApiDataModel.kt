/*
 * Holds one candidate's personal and contact data as Gson reads it from or writes it to JSON, with
 * one property per JSON key named in its @SerializedName annotation. Because the annotations fix
 * the wire names, a Kotlin property can be renamed freely, but editing an annotation string
 * changes which JSON key is read or written. The two integer properties default to 0, and all
 * other properties default to null.
 */
package com.zaltafen.cvlegacy.data.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor. An absent key leaves the default in place, so a missing nationalIdentityCardType or
 * gender reads as 0, the same as an explicit 0. A missing list stays null, unlike an empty array.
 */
data class CVPersonalDataApiDataModel(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("surname1")
    val surname1: String? = null,
    @SerializedName("surname2")
    val surname2: String? = null,
    @SerializedName("nationalIdentityCardType")
    val nationalIdentityCardType: Int = 0,
    @SerializedName("nationalIdentityCard")
    val nationalIdentityCard: String? = null,
    @SerializedName("birthDay")
    val birthDay: String? = null,
    @SerializedName("gender")
    val gender: Long = 0,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("cityCode")
    val cityCode: String? = null,
    @SerializedName("cityName")
    val cityName: String? = null,
    @SerializedName("zipCode")
    val zipCode: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("preferredContactPhone")
    val preferredContactPhone: String? = null,
    @SerializedName("mobilePhone")
    val mobilePhone: String? = null,
    @SerializedName("landLinePhone")
    val landLinePhone: String? = null,
    @SerializedName("internationalPhone")
    val internationalPhone: String? = null,
    @SerializedName("contactDetails")
    val contactDetails: String? = null,
    @SerializedName("webpages")
    val webpages: List<CVCandidateWebPageApiDataModel>? = null,
    @SerializedName("driverLicenses")
    val driverLicenses: List<String>? = null,
    @SerializedName("vehicleOwner")
    val vehicleOwner: Boolean? = null,
    @SerializedName("freelance")
    val freelance: Boolean? = null,
    @SerializedName("nationalities")
    val nationalities: List<String>? = null,
    @SerializedName("workPermits")
    val workPermits: List<String>? = null,
    @SerializedName("pendingWorkPermit")
    val pendingWorkPermit: String? = null,
    @SerializedName("email")
    val email: String? = null,
)
