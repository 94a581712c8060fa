/*
 * Request body for sending one experience entry, mirroring the response fields and adding a skills
 * list.
 */
package com.zaltafen.signup.data.experience.model

import com.google.gson.annotations.SerializedName

/**
 * Each skill goes as a SignUpExperienceSkillApiModel, so it serializes as an object with a skill
 * key, not a bare string.
 */
data class SignUpExperienceApiRequestModel(
    @SerializedName("id") val id: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("job") val job: String?,
    @SerializedName("startingDate") val startingDate: String?,
    @SerializedName("finishingDate") val finishingDate: String?,
    @SerializedName("onCourse") val onCourse: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("skills") val skills: List<SignUpExperienceSkillApiModel>?
)
