package com.zaltafen.devicevalidation.data

import com.google.gson.annotations.SerializedName

/**
 * Body of the device validation request: the token received in the validation link.
 */
internal data class ValidateDeviceApiRequest(
    @SerializedName("token")
    val token: String
)
