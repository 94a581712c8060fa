/*
 * Gson model whose notifyCvSeen field is tied to the JSON key "notifyCvSeen".
 */
package com.zaltafen.app.settings.data

import com.google.gson.annotations.SerializedName

data class CandidateSettingsApiModel(
    @SerializedName("notifyCvSeen")
    val notifyCvSeen: Boolean
)
