/*
 * Gson response model for one work-experience entry; every field is a nullable String defaulting
 * to null, so keys missing from the JSON stay null, including onCourse.
 */
package com.zaltafen.signup.data.experience.model

import com.google.gson.annotations.SerializedName

class SignUpExperienceApiModel {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("job")
    val job: String? = null

    @SerializedName("company")
    val company: String? = null

    @SerializedName("startingDate")
    val startingDate: String? = null

    @SerializedName("finishingDate")
    val finishingDate: String? = null

    @SerializedName("onCourse")
    val onCourse: String? = null

    @SerializedName("description")
    val description: String? = null
}
