package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

/**
 * "next" is null when the response gives no further page.
 */
internal data class NavigationBySearchPreferencesApiResponse(
    @SerializedName("next") val next: String?
)
