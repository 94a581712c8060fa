/*
 * Wraps the education array: the CV's "education" object holds a nested "education" list.
 */
package com.zaltafen.cvlegacy.data.model

import com.google.gson.annotations.SerializedName

data class CVEducationListApiDataModel (
        @SerializedName("education")
        val education: List<CVEducationApiDataModel>? = null
)
