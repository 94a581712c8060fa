/*
 * Request body for an email change; Gson writes the fields under the keys email and password.
 */
package com.zaltafen.changeemail.data

import com.google.gson.annotations.SerializedName

data class ChangeEmailApiRequestModel (

    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
)
