/*
 * Gathers the search preferences, keeping only ids for remote work, contract types and workdays;
 * every field defaults to null or empty.
 */
package com.zaltafen.search.preferences.ui.model

data class SearchPreferencesUiModel(
    val salary: SalaryUiModel? = null,
    val provinces: List<ProvinceUiModel> = emptyList(),
    val remoteWorkIds: List<Int> = emptyList(),
    val contractTypeIds: List<Int> = emptyList(),
    val workdayIds: List<Int> = emptyList(),
    val jobTitles: List<JobTitleUiModel> = emptyList()
)
