/*
 * Gson request body for one education entry of a legacy CV, with each property serialized under
 * its SerializedName key. Every field is nullable and defaults to null, so callers set only what
 * they know. A default Gson instance leaves null fields out of the JSON.
 */
package com.zaltafen.cvlegacy.data.model

import com.google.gson.annotations.SerializedName

data class CVEducationApiRequestModel(
    @SerializedName("id") private var id: Long? = null,
    @SerializedName("educationLevelCode") private var educationLevelCode: String? = null,
    @SerializedName("courseName") private var courseName: String? = null,
    @SerializedName("courseCode") private var courseCode: String? = null,
    @SerializedName("educationDegreeCode") private var educationDegreeCode: String? = null,
    @SerializedName("startingDate") private var startingDate: String? = null,
    @SerializedName("finishingDate") private var finishingDate: String? = null,
    @SerializedName("stillEnrolled") private var stillEnrolled: Boolean? = null,
    @SerializedName("institutionName") private var institutionName: String? = null,
    @SerializedName("hideEducation") private var hideEducation: Boolean? = null,
)
