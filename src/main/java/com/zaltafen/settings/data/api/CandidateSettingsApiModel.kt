/*
 * Gson body for candidate settings; JSON key "notifyCvSeen" maps to a Boolean.
 */
package com.zaltafen.settings.data.api

import com.google.gson.annotations.SerializedName

data class CandidateSettingsApiModel(
    @SerializedName("notifyCvSeen") val notifyCvSeen: Boolean
)
