/*
 * Holds one curriculum entry for Gson, where the JSON keys principal and completed fill the
 * Boolean properties isPrincipal and isCompleted.
 */
package com.zaltafen.cvlegacy.data.model

import com.google.gson.annotations.SerializedName

data class CurriculumApiModel(
    @SerializedName("id") val id: Long,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("principal") val isPrincipal: Boolean,
    @SerializedName("completed") val isCompleted: Boolean
)
