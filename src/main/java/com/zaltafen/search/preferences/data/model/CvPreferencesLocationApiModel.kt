/*
 * Wraps the provinces object that the first preferences shape reads from its location key.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

data class CvPreferencesLocationApiModel(
    @SerializedName("provinces") val provinces: CvPreferencesLocationProvincesApiModel
)
