/*
 * Gson body for account creation; the Kotlin field firstName is serialized as surname1, and
 * needsValidation as validateEmail.
 */
package com.zaltafen.signup.data.createaccount

import com.google.gson.annotations.SerializedName

data class CreateAccountRequest(
    @SerializedName("name") val name: String,
    @SerializedName("surname1") val firstName: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("validateEmail") val needsValidation: Boolean,
    @SerializedName("consent") val consent: ConsentRequest
)
