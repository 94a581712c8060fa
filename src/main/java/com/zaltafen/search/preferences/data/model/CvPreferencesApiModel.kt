/*
 * Holds a CV's search preferences as Gson reads them from JSON, with each property bound to the
 * key in its SerializedName annotation.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

/**
 * Every property is nullable, so callers must handle absent keys; location here is the single
 * provinces-based form.
 */
data class CvPreferencesApiModel(
    @SerializedName("jobTitles") val jobTitles: List<JobTitleApiModel>?,
    @SerializedName("location") val location: CvPreferencesLocationApiModel?,
    @SerializedName("remoteWork") val remoteWork: List<DictionaryItemApiModel>?,
    @SerializedName("contractTypes") val contractTypes: List<DictionaryItemApiModel>?,
    @SerializedName("workdays") val workdays: List<DictionaryItemApiModel>?,
    @SerializedName("salary") val salary: CvPreferencesSalaryApiModel?
)
