/*
 * Request body for the personal-data sign-up call. Gson writes each property under its
 * SerializedName key, so the JSON names stay fixed if properties are renamed. Every field is
 * nullable.
 */
package com.zaltafen.signup.data.personaldata.model

import com.google.gson.annotations.SerializedName

data class SignUpPersonalDataRequestApiModel(
    @SerializedName("birthDay") private val birthDay: String?,
    @SerializedName("isInWorkingAge") private val isInWorkingAge: Boolean?,
    @SerializedName("gender") private val gender: String?,
    @SerializedName("country") private val country: String?,
    @SerializedName("province") private val province: String?,
    @SerializedName("zipCode") private val zipCode: String?,
    @SerializedName("phone") private val phone: String?,
    @SerializedName("cityName") private val cityName: String?
)
