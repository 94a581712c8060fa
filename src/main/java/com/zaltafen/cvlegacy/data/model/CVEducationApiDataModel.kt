/*
 * Gson model of one education entry in a CV, where every field is nullable and defaults to null.
 */
package com.zaltafen.cvlegacy.data.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor; the
 * property degreeCode reads the JSON key "educationDegreeCode", not "degreeCode".
 */
data class CVEducationApiDataModel(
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
