/*
 * Holds an education record as read from the API. Gson fills each property from the JSON key named
 * in its @SerializedName, and every field is nullable with a null default, so absent keys stay
 * null.
 */
package com.zaltafen.education.data.model

import com.google.gson.annotations.SerializedName

/**
 * The property degreeCode is read from the JSON key educationDegreeCode. EducationMapper copies
 * acronym into the domain model, but its outgoing conversion has no acronym to send back.
 */
data class EducationApiDataModel(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("educationLevelCode")
        val educationLevelCode: String? = null,
        @SerializedName("courseName")
        val courseName: String? = null,
        @SerializedName("courseCode")
        val courseCode: String? = null,
        @SerializedName("educationDegreeCode")
        val degreeCode: String? = null,
        @SerializedName("startingDate")
        val startingDate: String? = null,
        @SerializedName("finishingDate")
        val finishingDate: String? = null,
        @SerializedName("stillEnrolled")
        val stillEnrolled: Boolean? = null,
        @SerializedName("institutionName")
        val institutionName: String? = null,
        @SerializedName("hideEducation")
        val hideEducation: Boolean? = null,
        @SerializedName("acronym")
        val acronym: String? = null
)
