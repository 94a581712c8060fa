/*
 * Token fields of the create-account reply, which CreateAccountMapper.toOauth copies one for one
 * into OauthAuthorizeResultApiModel.
 */
package com.zaltafen.signup.data.createaccount

import com.google.gson.annotations.SerializedName

data class OauthResponse(
    @SerializedName("access_token") var accessToken: String,
    @SerializedName("expires_in") var expiresIn: Int,
    @SerializedName("refresh_token") var refreshToken: String,
    @SerializedName("refresh_token_expires_in") var refreshTokenExpiresIn: Int
)
