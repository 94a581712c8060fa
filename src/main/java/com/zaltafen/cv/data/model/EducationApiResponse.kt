/*
 * Holds one education entry as Gson reads it from JSON, with keys renamed, such as
 * educationLevelCode to educationLevelKey. Dates stay raw strings and are not parsed.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

/**
 * stillEnrolled and isHidden are primitive booleans, so an absent key yields false.
 */
data class EducationApiResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("acronym") val acronym: String?,
    @SerializedName("educationLevelCode") val educationLevelKey: String?,
    @SerializedName("courseName") val courseName: String?,
    @SerializedName("courseCode") val courseKey: String?,
    @SerializedName("educationDegreeCode") val degreeKey: String?,
    @SerializedName("startingDate") val startingDate: String?,
    @SerializedName("finishingDate") val finishingDate: String?,
    @SerializedName("stillEnrolled") val stillEnrolled: Boolean,
    @SerializedName("institutionName") val institutionName: String?,
    @SerializedName("hideEducation") val isHidden: Boolean
)
