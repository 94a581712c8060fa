package com.zaltafen.app.signuppersonaldata.domain.model

import java.util.Date

/**
 * Domain input for the legacy personal-data edit, with every field nullable so callers can leave
 * any of them unset.
 */
data class SignupPersonalDataLegacyModel(
    val birthDay: Date?,
    val gender: String?,
    val country: String?,
    val province: String?,
    val zipCode: String?,
    val phone: String?,
    val cityName: String?,
    val isLivesSameCountry: Boolean?
)
