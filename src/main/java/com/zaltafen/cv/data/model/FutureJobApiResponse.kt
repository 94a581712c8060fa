/*
 * Gson model of the future-job JSON. Each @SerializedName maps a JSON key onto its property, and
 * the key differs from the property name for isWorking, employmentStatus and availabilityToMove.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON keep these defaults. contractTypes is still declared nullable, which FutureJobMapper covers
 * with an empty list.
 */
internal data class FutureJobApiResponse(
    @SerializedName("trabajando")
    val isWorking: Boolean = false,
    @SerializedName("motivacion")
    val employmentStatus: String? = null,
    @SerializedName("preferredPosition")
    val preferredPosition: String? = null,
    @SerializedName("contractTypes")
    val contractTypes: List<String>? = emptyList(),
    @SerializedName("workDay")
    val workDay: String? = null,
    @SerializedName("availabilityToChangeHomeAddress")
    val availabilityToMove: String? = null,
    @SerializedName("availabilityToTravel")
    val availabilityToTravel: String? = null,
    @SerializedName("preferredDestinations")
    val preferredDestinations: List<String> = emptyList(),
    @SerializedName("salaryPeriod")
    val salaryPeriod: String? = null,
    @SerializedName("salaryMin")
    val salaryMin: String? = null,
    @SerializedName("preferredSalary")
    val preferredSalary: String? = null,
    @SerializedName("yearsOfExperience")
    val yearsOfExperience: String? = null,
)
