/*
 * Holds the job-preference section of a CV for Gson mapping, with every property nullable and
 * defaulting to null.
 */
package com.zaltafen.cvlegacy.data.model

import com.google.gson.annotations.SerializedName

/**
 * employmentStatus maps to the JSON key motivacion while the other keys match their property
 * names, and amounts such as salaryMin are kept as strings.
 */
data class CVFutureJobApiDataModel(@SerializedName("motivacion") var employmentStatus: String? = null, @SerializedName("trabajando") var trabajando: Boolean? = null, @SerializedName("preferredPosition") var preferredPosition: String? = null, @SerializedName("subcategories") var subcategories: List<String>? = null, @SerializedName("contractTypes") var contractTypes: List<String>? = null, @SerializedName("workDay") var workDay: String? = null, @SerializedName("availabilityToChangeHomeAddress") var availabilityToChangeHomeAddress: String? = null, @SerializedName("availabilityToTravel") var availabilityToTravel: String? = null, @SerializedName("preferredDestinations") var preferredDestinations: List<String>? = null, @SerializedName("salaryPeriod") var salaryPeriod: String? = null, @SerializedName("salaryMin") var salaryMin: String? = null, @SerializedName("preferredSalary") var preferredSalary: String? = null, @SerializedName("yearsOfExperience") var yearsOfExperience: String? = null)
