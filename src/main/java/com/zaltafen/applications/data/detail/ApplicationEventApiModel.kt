/*
 * Holds one timeline event as Gson reads it; tipoId arrives as a string and is converted to an int
 * during mapping, and date is text parsed with DatePattern.general.
 */
package com.zaltafen.applications.data.detail

import com.google.gson.annotations.SerializedName

data class ApplicationEventApiModel(
    @SerializedName("tipoId") val tipoId: String,
    @SerializedName("date") val date: String,
    @SerializedName("description") val description: String,
    @SerializedName("initializer") val isInitializer: Boolean,
    @SerializedName("finisher") val isFinisher: Boolean,
    @SerializedName("rejectedReasons") val rejectedReasons: List<String>)
