/*
 * Create-account reply; only its token object is read.
 */
package com.zaltafen.signup.data.createaccount

import com.google.gson.annotations.SerializedName

data class CreateAccountResponse(
    @SerializedName("token") var oAuth: OauthResponse
)
