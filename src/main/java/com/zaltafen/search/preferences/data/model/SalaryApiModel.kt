/*
 * Salary filter keyed by a numeric periodId rather than the dictionary item that
 * CvPreferencesSalaryApiModel carries.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

data class SalaryApiModel(
    @SerializedName("minAmount") val minAmount: Int,
    @SerializedName("periodId") val periodId: Int,
    @SerializedName("showWithoutSalary") val showWithoutSalary: Boolean
)
