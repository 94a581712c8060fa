/*
 * Gson envelope whose "searches" array carries the recent-search entries.
 */
package com.zaltafen.recentsearch.data.api

import com.google.gson.annotations.SerializedName

data class ObtainRecentSearchesResponseModel(
    @SerializedName("searches") val searches: List<RecentSearchApiModel>
)
