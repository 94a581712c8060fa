/*
 * Request body holding a single offer code, serialized under the key offerCode.
 */
package com.zaltafen.apply.data.api

import com.google.gson.annotations.SerializedName

data class ExternalApplyBody(
        @SerializedName("offerCode") val offerCode: String
)
