/*
 * Gson-mapped CV metadata as the server sends it; createdAt stays a raw string until mapping
 * parses it.
 */
package com.zaltafen.personalcv.data

import com.google.gson.annotations.SerializedName

class CandidatePersonalCvApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("fileName") val fileName: String,
    @SerializedName("sizeInBytes") val sizeInBytes: Long,
    @SerializedName("createdAt") val createdAt: String
)
