/*
 * Gson model for a web page: a required url and an optional type.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

data class WebPageApiResponse(
    @SerializedName("url") val url: String,
    @SerializedName("type") val type: String?
)
