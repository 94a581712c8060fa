package com.zaltafen.base.network.authorization.jwt

import com.google.gson.annotations.SerializedName

/**
 * token stays null when the response has no token key.
 */
data class MicroserviceJwtApiModel(
    @SerializedName("token") val token: String? = null
)
