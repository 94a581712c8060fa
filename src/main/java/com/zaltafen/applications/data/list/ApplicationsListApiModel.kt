/*
 * Gson model of one response page: the total match count plus that page's applications.
 */
package com.zaltafen.applications.data.list

import com.google.gson.annotations.SerializedName

data class ApplicationsListApiModel(
    @SerializedName("totalFound") val totalFound: Int,
    @SerializedName("applications") val applications: List<ApplicationsListItemApiModel>
)
