/*
 * Wraps the education array; if the key is missing, the emptyList default is kept.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

data class EducationListApiResponse(
    @SerializedName("education") val education: List<EducationApiResponse>? = emptyList()
)
