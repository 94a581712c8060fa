/*
 * JSON body for the deletion request; the caller's comment is sent under the key description.
 */
package com.zaltafen.deleteaccount.data

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequestApiModel(
    @SerializedName("reasons") val reasons: Set<Int>,
    @SerializedName("description") val description: String?,
    @SerializedName("password") val password: String
)
