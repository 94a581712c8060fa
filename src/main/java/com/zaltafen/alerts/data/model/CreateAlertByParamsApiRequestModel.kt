/*
 * Gson request body for creating an alert from search parameters. Each filter is a nullable list
 * of string values next to a required job title. The Kotlin field salary is serialized as
 * salaryMin, the same key mapSalary uses, and salaryPeriod carries the country-specific label.
 */
package com.zaltafen.alerts.data.model

import com.google.gson.annotations.SerializedName

@Suppress("ConstructorParameterNaming")
data class CreateAlertByParamsApiRequestModel(
    @SerializedName("jobTitle")
    val jobTitle: String,
    @SerializedName("province")
    val province: List<String>?,
    @SerializedName("category")
    val category: List<String>?,
    @SerializedName("city")
    val city: List<String>?,
    @SerializedName("contractType")
    val contractType: List<String>?,
    @SerializedName("experienceMin")
    val experienceMin: List<String>?,
    @SerializedName("study")
    val study: List<String>?,
    @SerializedName("teleworking")
    val teleworking: List<String>?,
    @SerializedName("workDay")
    val workDay: List<String>?,
    @SerializedName("salaryMin")
    val salary: Int?,
    @SerializedName("salaryPeriod")
    val salaryPeriod: String?,
)
