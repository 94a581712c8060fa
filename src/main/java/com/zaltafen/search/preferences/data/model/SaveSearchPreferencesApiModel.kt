/*
 * Gson request body for saving search preferences. It carries job titles, salary, remote-work,
 * contract-type and workday ids, and locations; every field is nullable and private, so only
 * serialization reads them.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

data class SaveSearchPreferencesApiModel(
    @SerializedName("jobTitles") private val jobTitles: List<JobTitleApiModel>?,
    @SerializedName("salary") private val salary: SaveSearchPreferencesSalary?,
    @SerializedName("remoteWorkIds") private val remoteWorkIds: List<Int>?,
    @SerializedName("contractTypeIds") private val contractTypeIds: List<Int>?,
    @SerializedName("workdayIds") private val workdayIds: List<Int>?,
    @SerializedName("locations") private val locations: SaveSearchPreferencesLocations?
)
