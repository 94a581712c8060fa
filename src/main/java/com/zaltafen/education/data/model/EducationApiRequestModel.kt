/*
 * Carries an education record to the API as codes and formatted date strings rather than
 * dictionary entries and date objects, written by Gson under the JSON keys in @SerializedName.
 */
package com.zaltafen.education.data.model

import com.google.gson.annotations.SerializedName

/**
 * Uses the same JSON keys as EducationApiDataModel except acronym. Every field defaults to null,
 * and Gson leaves null fields out of its output unless serializeNulls is enabled.
 */
data class EducationApiRequestModel(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("educationLevelCode")
        val educationLevelCode: String? = null,
        @SerializedName("courseName")
        val courseName: String? = null,
        @SerializedName("courseCode")
        val courseCode: String? = null,
        @SerializedName("educationDegreeCode")
        val educationDegreeCode: String? = null,
        @SerializedName("startingDate")
        val startingDate: String? = null,
        @SerializedName("finishingDate")
        val finishingDate: String? = null,
        @SerializedName("stillEnrolled")
        val stillEnrolled: Boolean? = null,
        @SerializedName("institutionName")
        val institutionName: String? = null,
        @SerializedName("hideEducation")
        val hideEducation: Boolean? = null
)
