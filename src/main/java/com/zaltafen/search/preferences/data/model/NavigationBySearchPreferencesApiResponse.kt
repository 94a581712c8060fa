/*
 * Navigation part of an offers response, holding only the nullable next string.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

data class NavigationBySearchPreferencesApiResponse(
    @SerializedName("next") val next: String?
)
