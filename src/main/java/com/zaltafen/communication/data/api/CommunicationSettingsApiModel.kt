/*
 * Gson-mapped body of the candidate settings endpoint, holding one flag.
 */
package com.zaltafen.communication.data.api

import com.google.gson.annotations.SerializedName

data class CommunicationSettingsApiModel(
    @SerializedName("notifyCvSeen") val notifyCvSeen : Boolean
)
