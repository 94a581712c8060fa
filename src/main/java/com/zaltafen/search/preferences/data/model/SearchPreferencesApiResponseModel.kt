/*
 * Search preferences as the API returns them, read by Gson. Unlike the save models, these fields
 * are public.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

data class SearchPreferencesApiResponseModel(
    @SerializedName("salary") val salary: SalaryApiModel? = null,
    @SerializedName("provinceIds") val provinceIds: List<Int>,
    @SerializedName("remoteWorkIds") val remoteWorkIds: List<Int>? = null,
    @SerializedName("contractTypeIds") val contractTypeIds: List<Int>? = null,
    @SerializedName("workdayIds") val workdayIds: List<Int>? = null,
    @SerializedName("jobTitles") val jobTitles: List<JobTitleApiModel>? = null
)
