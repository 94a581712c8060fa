/*
 * Gson-mapped application event: a date string, a description and a private type id.
 */
package com.zaltafen.applications.data.list

import com.google.gson.annotations.SerializedName

data class ApplicationListItemEvent(
    @SerializedName("tipoId") private val typeId: Int,
    @SerializedName("date") val date: String,
    @SerializedName("description") val description: String
)
