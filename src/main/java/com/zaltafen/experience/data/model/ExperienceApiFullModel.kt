/*
 * Holds one work-experience record as Gson reads it from JSON, with each property bound to the
 * JSON key named in its SerializedName annotation. Every property is nullable because Gson leaves
 * a property null when its key is missing or null in the JSON. Dates and salary bounds come in as
 * plain strings, and expertise comes as a list of nested ExperienceSkillApiModel objects.
 */
package com.zaltafen.experience.data.model

import com.google.gson.annotations.SerializedName

/**
 * A property can be renamed without breaking parsing as long as its SerializedName value stays the
 * same, because Gson matches JSON keys against that value rather than the Kotlin name.
 */
internal data class ExperienceApiFullModel(
    @SerializedName("id") val id: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("job") val job: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("startingDate") val startingDate: String?,
    @SerializedName("finishingDate") val finishingDate: String?,
    @SerializedName("onCourse") val onCourse: Boolean?,
    @SerializedName("category") val category: String?,
    @SerializedName("subcategories") val subcategories: List<String>?,
    @SerializedName("industry") val industry: String?,
    @SerializedName("level") val level: String?,
    @SerializedName("staff") val staff: String?,
    @SerializedName(value = "salaryMin") val salaryMin: String?,
    @SerializedName(value = "salaryMax") val salaryMax: String?,
    @SerializedName(value = "salaryPeriod") val salaryPeriod: String?,
    @SerializedName(value = "hideSalary") val hideSalary: Boolean?,
    @SerializedName(value = "visible") val visible: Boolean?,
    @SerializedName(value = "reportingTo") val reportingTo: String?,
    @SerializedName(value = "expertise") val expertise: List<ExperienceSkillApiModel>?,
    @SerializedName(value = "hiringSource") val hiringSource: String?
)
