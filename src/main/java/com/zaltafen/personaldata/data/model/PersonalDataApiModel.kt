/*
 * Gson transfer model for a curriculum's personal data, used both to read it from the REST API and
 * to send it back when editing. Each property maps to the JSON key in its @SerializedName. Most
 * keys match the property name, but cityName is read into city. Only name, surname1, country and
 * province are non-null. Phones, identity documents, web pages, licences, nationalities and
 * permits may be absent.
 */
package com.zaltafen.personaldata.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively rather than through this constructor. A missing key can therefore
 * still leave a non-null property holding null.
 */
@Suppress("SpellCheckingInspection")
data class PersonalDataApiModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("surname1")
    val surname1: String,
    @SerializedName("surname2")
    val surname2: String?,
    @SerializedName("nationalIdentityCardType")
    val nationalIdentityCardType: String?,
    @SerializedName("nationalIdentityCard")
    val nationalIdentityCard: String?,
    @SerializedName("birthDay")
    val birthDay: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("country")
    val country: String,
    @SerializedName("province")
    val province: String,
    @SerializedName("cityName")
    val city: String?,
    @SerializedName("zipCode")
    val zipCode: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("preferredContactPhone")
    val preferredContactPhone: String?,
    @SerializedName("mobilePhone")
    val mobilePhone: String?,
    @SerializedName("landLinePhone")
    val landLinePhone: String?,
    @SerializedName("internationalPhone")
    val internationalPhone: String?,
    @SerializedName("webpages")
    val webpages: List<PersonalDataWebPageApiModel>?,
    @SerializedName("driverLicenses")
    val driverLicenses: List<String>?,
    @SerializedName("vehicleOwner")
    val vehicleOwner: Boolean?,
    @SerializedName("freelance")
    val freelance: Boolean?,
    @SerializedName("nationalities")
    val nationalities: List<String>?,
    @SerializedName("workPermits")
    val workPermits: List<String>?
)
