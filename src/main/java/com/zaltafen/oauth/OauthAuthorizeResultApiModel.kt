/*
 * Maps the JSON token response by its Gson field names. Every property has a default, so any field
 * missing from the JSON leaves its token null or its lifetime at 0 seconds.
 */
package com.zaltafen.oauth

import com.google.gson.annotations.SerializedName

data class OauthAuthorizeResultApiModel(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("expires_in") val expiresIn: Int = 0,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("refresh_token_expires_in") val refreshTokenExpiresIn: Int = 0
)
