/*
 * Gson maps the preferences JSON onto this data class. Every field is nullable, so a missing key
 * or a JSON null is left as null.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

/**
 * The three dictionary-backed lists reuse the dictionary module's DictionaryItemApiModel.
 */
data class PreferencesApiResponse(
    @SerializedName("state") val state: String?,
    @SerializedName("jobTitles") val jobTitles: List<JobTitleApiModel>?,
    @SerializedName("location") val location: PreferencesLocationApiModel?,
    @SerializedName("remoteWork") val remoteWork: List<DictionaryItemApiModel>?,
    @SerializedName("contractTypes") val contractTypes: List<DictionaryItemApiModel>?,
    @SerializedName("workdays") val workdays: List<DictionaryItemApiModel>?,
    @SerializedName("salary") val salary: SalaryApiResponseModel?,
)
