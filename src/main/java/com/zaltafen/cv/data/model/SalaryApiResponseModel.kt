/*
 * Gson model for salary preferences: a minimum amount, its period as a dictionary item, and a
 * showWithoutSalary flag.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

data class SalaryApiResponseModel(
    @SerializedName("minAmount") val minAmount: Int,
    @SerializedName("period") val period: DictionaryItemApiModel,
    @SerializedName("showWithoutSalary") val showWithoutSalary: Boolean
)
