/*
 * Gson model of a full CV from the API: its code, last-update text, optional sections for personal
 * data, education, experiences, skills, languages and future job, and flags for which sections are
 * completed.
 */
package com.zaltafen.cvlegacy.data.model

import com.google.gson.annotations.SerializedName

data class CVApiDataModel(
        @SerializedName("cvcode")
        val cvcode: String,
        @SerializedName("lastCVUpdate")
        val lastCVUpdate: String,
        @SerializedName("personaldata")
        val personaldata: CVPersonalDataApiDataModel?,
        @SerializedName("cvtext")
        val cvtext: String?,
        @SerializedName("education")
        val education: CVEducationListApiDataModel?,
        @SerializedName("experiences")
        val experiences: List<CVExperienceApiDataModel>?,
        @SerializedName("skills")
        val skills: List<CVSkillApiDataModel>?,
        @SerializedName("languages")
        val languages: List<CVLanguageApiModel>?,
        @SerializedName("hasStudiesCompleted")
        val isHasStudiesCompleted: Boolean,
        @SerializedName("hasExperiencesCompleted")
        val isHasExperiencesCompleted: Boolean,
        @SerializedName("hasPersonalDataCompleted")
        val isHasPersonalDataCompleted: Boolean,
        @SerializedName("segment")
        val advertisementSegment: String?,
        @SerializedName("futurejob")
        val futurejob: CVFutureJobApiDataModel? = null,
        @SerializedName("hasFutureJobCompleted")
        val isHasFutureJobCompleted: Boolean = false
)
