/*
 * Gson-bound shape of one experience record as sent by the API, with each JSON key mapped by name
 * to a property. Every property is nullable, so readers must handle a key that is missing or null.
 * Salary bounds arrive as strings, and expertise is a nested list of skill objects.
 */
package com.zaltafen.experience.data.model

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings here; nothing in this class parses them.
 */
data class ExperienceApiModel(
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
    @SerializedName("salaryMin") val salaryMin: String?,
    @SerializedName("salaryMax") val salaryMax: String?,
    @SerializedName("salaryPeriod") val salaryPeriod: String?,
    @SerializedName("hideSalary") val hideSalary: Boolean?,
    @SerializedName("visible") val visible: Boolean?,
    @SerializedName("reportingTo") val reportingTo: String?,
    @SerializedName("expertise") val expertise: List<ExperienceSkillApiModel>?,
    @SerializedName("hiringSource") val hiringSource: String?
)
