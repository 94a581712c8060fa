/*
 * Salary part of the save request body, serialized by Gson under the annotated names. All three
 * fields are required.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

data class SaveSearchPreferencesSalary(
    @SerializedName("minAmount") private val minAmount: Int,
    @SerializedName("periodId") private val periodId: Int,
    @SerializedName("showWithoutSalary") private val showWithoutSalary: Boolean
)
