/*
 * The company that authored a favourite offer, as Gson reads it.
 */
package com.zaltafen.favourite.data

import com.google.gson.annotations.SerializedName

data class FavouriteItemCompanyApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("logoUrl")
    val logoUrl: String?
)
