/*
 * Gson-mapped metadata of an uploaded personal CV. Fields missing from the JSON keep their
 * defaults: null for the strings and 0 for sizeInBytes.
 */
package com.zaltafen.app.personalcv.data

import com.google.gson.annotations.SerializedName

class CandidatePersonalCvApiModel {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("fileName")
    val fileName: String? = null

    @SerializedName("createdAt")
    val createdAt: String? = null

    @SerializedName("sizeInBytes")
    val sizeInBytes: Long = 0
}
