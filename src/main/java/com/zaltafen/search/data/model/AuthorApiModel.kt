package com.zaltafen.search.data.model

import com.google.gson.annotations.SerializedName

/**
 * Author as Gson reads it from the API. logoUrl may be absent or null.
 */
data class AuthorApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("logoUrl") val logoUrl: String?
)
