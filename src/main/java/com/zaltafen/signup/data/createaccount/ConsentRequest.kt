/*
 * Gson body for one named consent and whether it was accepted.
 */
package com.zaltafen.signup.data.createaccount

import com.google.gson.annotations.SerializedName

data class ConsentRequest(
    @SerializedName("name") val name: String,
    @SerializedName("accepted") val accepted: Boolean
)
