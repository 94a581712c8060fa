/*
 * Overview part of an offers response, holding only a nullable title.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

data class OverviewBySearchPreferencesApiResponse(
    @SerializedName("title") val title: String?
)
