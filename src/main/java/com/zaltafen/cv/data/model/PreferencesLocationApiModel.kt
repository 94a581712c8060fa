/*
 * Gson model that wraps the provinces selection of the preferences location.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

data class PreferencesLocationApiModel(
    @SerializedName("provinces") val provinces: PreferencesLocationProvincesApiModel
)
