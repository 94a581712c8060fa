/*
 * Holds a profile's follow state: whether it is being followed and whether it can be followed.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class FollowDataApiModel(
    @SerializedName("following")
    val following: Boolean,
    @SerializedName("followable")
    val followable: Boolean
)
