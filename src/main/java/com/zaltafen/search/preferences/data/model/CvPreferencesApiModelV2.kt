/*
 * Second shape of the CV preferences JSON, with the same keys as CvPreferencesApiModel except that
 * the single location object becomes a locations object.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

/**
 * Properties are nullable, so a key missing from the JSON leaves that property null.
 */
data class CvPreferencesApiModelV2(
    @SerializedName("jobTitles") val jobTitles: List<JobTitleApiModel>?,
    @SerializedName("locations") val locations: CvPreferencesLocationsApiModel?,
    @SerializedName("remoteWork") val remoteWork: List<DictionaryItemApiModel>?,
    @SerializedName("contractTypes") val contractTypes: List<DictionaryItemApiModel>?,
    @SerializedName("workdays") val workdays: List<DictionaryItemApiModel>?,
    @SerializedName("salary") val salary: CvPreferencesSalaryApiModel?
)
