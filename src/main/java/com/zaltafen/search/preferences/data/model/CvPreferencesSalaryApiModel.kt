/*
 * Salary filter used by both preference shapes: a minimum amount, an optional dictionary item for
 * its period, and a showWithoutSalary flag.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

data class CvPreferencesSalaryApiModel(
    @SerializedName("minAmount") val minAmount: Int,
    @SerializedName("period") val period: DictionaryItemApiModel?,
    @SerializedName("showWithoutSalary") val showWithoutSalary: Boolean
)
