/*
 * Gson model for a salary preference holding minAmount, an integer periodId and the
 * showWithoutSalary flag, each read by JSON name.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

data class SalaryApiResponseModel(
    @SerializedName("minAmount")
    val minAmount: Int,
    @SerializedName("periodId")
    val periodId: Int,
    @SerializedName("showWithoutSalary")
    val showWithoutSalary: Boolean,
)
