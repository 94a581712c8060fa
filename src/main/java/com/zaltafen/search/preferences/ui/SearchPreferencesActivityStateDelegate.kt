/*
 * Holds the search-preferences wizard state for an activity as a Parcelable snapshot, so it
 * survives saving and restoring instance state. loadData builds the snapshot from a
 * SearchPreferencesUiModel only when none exists yet, so a restored snapshot takes priority. The
 * add and remove methods then edit the snapshot's lists in place, and getData turns it back into a
 * UI model. Every edit does nothing until loadData or onRestoreInstanceState has set the snapshot.
 * The current step is saved and restored with it.
 */
package com.zaltafen.search.preferences.ui

import android.os.Bundle
import android.os.Parcelable

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.dictionary.ui.model.DictionaryItemResponse
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.search.preferences.domain.model.JobPositionItem
import com.zaltafen.search.preferences.ui.model.JobTitleUiModel
import com.zaltafen.search.preferences.ui.model.ProvinceUiModel
import com.zaltafen.search.preferences.ui.model.SalaryUiModel
import com.zaltafen.search.preferences.ui.model.SearchPreferencesUiModel
import com.zaltafen.search.preferences.ui.navigation.SearchPreferencesNavigationStep
import kotlinx.parcelize.Parcelize

class SearchPreferencesActivityStateDelegate(
    private val countryDataSource: CountryDataSource,
) {

    private var _searchPreferences: ParcelableSearchPreferences? = null
    val searchPreferences get() = _searchPreferences

    /**
     * Starts at the job-position step's view id, set in init.
     */
    var searchPrefsCurrentStep: Int = 0

    private companion object {
        const val EXTRA_SEARCH_PREFERENCES = "searchPreferences"
        const val EXTRA_CURRENT_STEP = "currentStep"
    }

    init {
        searchPrefsCurrentStep = SearchPreferencesNavigationStep.JobPositionStep.viewId
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(EXTRA_SEARCH_PREFERENCES, _searchPreferences)
        outState.putInt(EXTRA_CURRENT_STEP, searchPrefsCurrentStep)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        _searchPreferences = savedInstanceState.getParcelable(EXTRA_SEARCH_PREFERENCES)
        // If the bundle lacks the step key, getInt returns 0 and replaces the default set in init.
        searchPrefsCurrentStep = savedInstanceState.getInt(EXTRA_CURRENT_STEP)
    }

    fun loadData(searchPrefs: SearchPreferencesUiModel) {
        // The elvis keeps any existing snapshot, so after a restore the passed model is ignored.
        // With no selected country, countryId falls back to 17, and getData never reads it back.
        _searchPreferences = _searchPreferences ?: ParcelableSearchPreferences(
            searchPrefs.salary?.minAmount,
            searchPrefs.salary?.period,
            searchPrefs.salary?.showWithoutSalary ?: false,
            countryId = countryDataSource.obtainCountrySelected()?.id ?: 17,
            provinces = searchPrefs.provinces.map { province -> province.id },
            remoteWorkIds = searchPrefs.remoteWorkIds,
            workdayIds = searchPrefs.workdayIds,
            contractTypeIds = searchPrefs.contractTypeIds,
            jobTitles = searchPrefs.jobTitles.map { jobTitle ->
                ParcelableJobTitle(jobTitle.label, jobTitle.normalizationIds)
            }
        )
    }

    fun getData(): SearchPreferencesUiModel? {
        return _searchPreferences?.run {
            // Salary is rebuilt only when both amount and period are present. A period with no
            // amount, for example, gives a null salary, and showWithoutSalary is dropped.
            val salary = if (salaryMinAmount != null && salaryPeriod != null) SalaryUiModel(
                salaryMinAmount!!,
                salaryPeriod!!,
                showWithoutSalary
            ) else null
            // Provinces come back with empty names, because the snapshot stores only their ids.
            SearchPreferencesUiModel(
                salary = salary,
                provinces = provinces.map { provinceId -> ProvinceUiModel(provinceId, "") },
                remoteWorkIds = remoteWorkIds,
                contractTypeIds = contractTypeIds,
                workdayIds = workdayIds,
                jobTitles = jobTitles.map { jobTitle ->
                    JobTitleUiModel(jobTitle.label, jobTitle.ids)
                }
            )
        }
    }

    fun addJobTitle(jobPositionItem: JobPositionItem) {
        _searchPreferences?.run {
            val jobTitle = ParcelableJobTitle(jobPositionItem.label, jobPositionItem.ids)
            // Duplicates are found by label alone, so a title with the same label but different
            // ids is not added.
            if (notExistsJobTitle(this, jobTitle)) {
                jobTitles = jobTitles.plus(jobTitle)
            }
        }
    }

    fun removeJobTitleByIndex(index: Int) {
        _searchPreferences?.run {
            jobTitles = jobTitles.toMutableList().apply {
                // The index must lie within the list, or removeAt throws
                // IndexOutOfBoundsException.
                removeAt(index)
            }.toList()
        }
    }

    private fun notExistsJobTitle(
        searchPrefs: ParcelableSearchPreferences,
        jobTitle: ParcelableJobTitle
    ): Boolean {
        return searchPrefs.jobTitles.none { it.label == jobTitle.label }
    }

    fun addProvince(province: DictionaryItemResponse) {
        _searchPreferences?.run {
            // Choosing the all-provinces id replaces every other selection. Choosing any other id
            // first removes the all-provinces id. With Italy selected, [-363] plus 5 becomes [5].
            if (province.id == getCurrentAllProvinceId()) {
                provinces = listOf(getCurrentAllProvinceId())
            } else {
                provinces = provinces.minus(getCurrentAllProvinceId())
                if (provinces.contains(province.id).not()) {
                    provinces = provinces.plus(province.id)
                }
            }
        }
    }

    /**
     * Reads the selected country again on every call, so the sentinel follows any change of
     * country.
     */
    private fun getCurrentAllProvinceId(): Int =
        when (countryDataSource.obtainCountrySelected()) {
            Italy -> -363
            else -> 0
        }

    fun addRemoteWork(remoteWorkId: Int) {
        _searchPreferences?.run {
            // Keeps insertion order and never adds an id twice.
            if (remoteWorkIds.contains(remoteWorkId).not()) {
                remoteWorkIds = remoteWorkIds.plus(remoteWorkId)
            }
            // When 2 is the only remote-work id and no province is chosen, the list becomes
            // the selected country's all-provinces id.
            if (remoteWorkId == 2 && remoteWorkIds.size == 1 && provinces.isEmpty()) {
                provinces = listOf(getCurrentAllProvinceId())
            }
        }
    }

    fun addContractType(contractTypeId: Int) {
        _searchPreferences?.run {
            if (contractTypeIds.contains(contractTypeId).not()) {
                contractTypeIds = contractTypeIds.plus(contractTypeId)
            }
        }
    }

    fun addWorkday(workdayId: Int) {
        _searchPreferences?.run {
            if (workdayIds.contains(workdayId).not()) {
                workdayIds = workdayIds.plus(workdayId)
            }
        }
    }

    //region Parcelable models
    @Parcelize
    class ParcelableSearchPreferences(
        var salaryMinAmount: Int? = null,
        var salaryPeriod: SalaryRangeKey? = null,
        var showWithoutSalary: Boolean = false,
        val countryId: Int? = null,
        var provinces: List<Int> = emptyList(),
        var remoteWorkIds: List<Int> = emptyList(),
        var contractTypeIds: List<Int> = emptyList(),
        var workdayIds: List<Int> = emptyList(),
        var jobTitles: List<ParcelableJobTitle> = emptyList()
    ) : Parcelable

    /**
     * Only the label decides whether two titles are the same, so ids may differ between titles
     * that addJobTitle treats as equal.
     */
    @Parcelize
    class ParcelableJobTitle(
        val label: String,
        val ids: List<String>
    ) : Parcelable
    //endregion
}
