/*
 * Converts search preferences between the domain model and the screen model, and builds the
 * selectable option lists for remote work, contract type and workday from dictionaries fetched
 * through DictionaryDataSource. mapToUiModel and mapToDomainModel are near inverses: null lists
 * become empty on the way in and empty lists become null on the way out. The salary period is
 * stored as a number whose encoding depends on the selected country. The suspending methods fetch
 * dictionaries, so they must run inside a coroutine.
 */
package com.zaltafen.search.preferences.ui.mapper

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.dictionary.domain.AllProvincesService
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.search.preferences.domain.model.JobTitle
import com.zaltafen.search.preferences.domain.model.Salary
import com.zaltafen.search.preferences.domain.model.SearchPreferences
import com.zaltafen.search.preferences.ui.model.ContractTypeUiModel
import com.zaltafen.search.preferences.ui.model.JobTitleUiModel
import com.zaltafen.search.preferences.ui.model.ProvinceUiModel
import com.zaltafen.search.preferences.ui.model.RemoteWorkUiModel
import com.zaltafen.search.preferences.ui.model.SalaryUiModel
import com.zaltafen.search.preferences.ui.model.SearchPreferencesUiModel
import com.zaltafen.search.preferences.ui.model.WorkdayUiModel

class SearchPreferencesViewMapper(
    private val allProvincesService: AllProvincesService,
    private val dictionaryDataSource: DictionaryDataSource,
    private val countryDataSource: CountryDataSource
) {

    /**
     * A null input gives a default SearchPreferencesUiModel. Province ids are resolved to labelled
     * models through mapProvinces, which drops any id the province dictionary does not contain.
     */
    suspend fun mapToUiModel(searchPreferences: SearchPreferences?): SearchPreferencesUiModel {
        if (searchPreferences == null) {
            return SearchPreferencesUiModel()
        }

        return SearchPreferencesUiModel(
            salary = searchPreferences.salary?.let {
                SalaryUiModel(
                    minAmount = it.minAmount,
                    period = mapSalaryPeriodToUiModel(it.periodId),
                    showWithoutSalary = it.showWithoutSalary

                )
            },
            provinces = mapProvinces(searchPreferences.provinceIds),
            remoteWorkIds = searchPreferences.remoteWorkIds.orEmpty(),
            contractTypeIds = searchPreferences.contractTypeIds.orEmpty(),
            workdayIds = searchPreferences.workdayIds.orEmpty(),
            jobTitles = searchPreferences.jobTitles.map {
                JobTitleUiModel(
                    label = it.label,
                    normalizationIds = it.normalizationIds
                )
            }
        )
    }

    /**
     * Provinces keep only their ids, so labels are lost here. Empty id lists become null, which
     * undoes orEmpty in mapToUiModel, so a null list stays null after a round trip.
     */
    fun mapToDomainModel(searchPreferences: SearchPreferencesUiModel): SearchPreferences {
        return SearchPreferences(
            salary = searchPreferences.salary?.let {
                Salary(
                    minAmount = it.minAmount,
                    periodId = mapSalaryPeriodToDomainModel(it.period),
                    showWithoutSalary = it.showWithoutSalary
                )
            },
            provinceIds = searchPreferences.provinces.map { it.id },
            remoteWorkIds = searchPreferences.remoteWorkIds.ifEmpty { null },
            contractTypeIds = searchPreferences.contractTypeIds.ifEmpty { null },
            workdayIds = searchPreferences.workdayIds.ifEmpty { null },
            jobTitles = searchPreferences.jobTitles.map {
                JobTitle(
                    label = it.label,
                    normalizationIds = it.normalizationIds
                )
            }
        )
    }

    /**
     * Items with an id of zero or below are skipped, and so is the item with id 4. An item is
     * selected when its id appears in remoteWorkIds; a null list leaves every item unselected.
     */
    suspend fun mapToAllRemoteWorks(remoteWorkIds: List<Int>?): List<RemoteWorkUiModel> {
        val dictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.TELEWORKING)

        return dictionary.dictionaryItems
            .filter { dictionaryItem ->
                dictionaryItem.id > 0 && dictionaryItem.id != 4
            }
            .map { dictionaryItem ->
                RemoteWorkUiModel(
                    name = dictionaryItem.value,
                    id = dictionaryItem.id,
                    selected = remoteWorkIds?.any { dictionaryItem.id == it } ?: false
                )
            }
    }

    /**
     * Only items with positive ids are kept. Selection is marked against contractTypeIds; a null
     * list selects nothing.
     */
    suspend fun mapToAllContractTypes(contractTypeIds: List<Int>?): List<ContractTypeUiModel> {
        val dictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.CONTRACT_TYPE)

        return dictionary.dictionaryItems
            .filter { dictionaryItem ->
                dictionaryItem.id > 0
            }
            .map { dictionaryItem ->
                ContractTypeUiModel(
                    name = dictionaryItem.value,
                    id = dictionaryItem.id,
                    selected = contractTypeIds?.any { dictionaryItem.id == it } ?: false
                )
            }
    }

    /**
     * Only items with positive ids are kept. Selection is marked against workdayIds; a null list
     * selects nothing.
     */
    suspend fun mapToAllWorkDays(workdayIds: List<Int>?): List<WorkdayUiModel> {
        val dictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.WORKDAY)

        return dictionary.dictionaryItems
            .filter { dictionaryItem ->
                dictionaryItem.id > 0
            }
            .map { dictionaryItem ->
                WorkdayUiModel(
                    name = dictionaryItem.value,
                    id = dictionaryItem.id,
                    selected = workdayIds?.any { dictionaryItem.id == it } ?: false
                )
            }
    }

    /**
     * Decodes both country encodings. For example, 4 and 1 both give HOUR, and 5 gives MONTH. Any
     * other value gives YEAR, including 3, 0 and negative ids.
     */
    private fun mapSalaryPeriodToUiModel(salaryPeriodId: Int): SalaryRangeKey {
        return when (salaryPeriodId) {
            1, 4 -> SalaryRangeKey.HOUR
            2, 5 -> SalaryRangeKey.MONTH
            else -> SalaryRangeKey.YEAR
        }
    }

    /**
     * For Italy, HOUR encodes as 4, and 4 decodes back to HOUR in mapSalaryPeriodToUiModel. For
     * every other country, HOUR encodes as 1. YEAR encodes as 3 for every country. The when covers
     * every SalaryRangeKey value, so there is no fallback branch.
     */
    private fun mapSalaryPeriodToDomainModel(salaryPeriod: SalaryRangeKey): Int {
        return if (countryDataSource.obtainCountrySelected() == Italy) {
            when (salaryPeriod) {
                SalaryRangeKey.HOUR -> 4
                SalaryRangeKey.MONTH -> 5
                SalaryRangeKey.YEAR -> 3
            }
        } else {
            when (salaryPeriod) {
                SalaryRangeKey.HOUR -> 1
                SalaryRangeKey.MONTH -> 2
                SalaryRangeKey.YEAR -> 3
            }
        }
    }

    /**
     * An empty list returns early, so the province dictionary is not fetched. Results keep the
     * input order, and an id that findById cannot resolve is dropped. The label falls back to an
     * empty string when getAllProvincesText returns null.
     */
    suspend fun mapProvinces(provinceIds: List<Int>): List<ProvinceUiModel> {
        if (provinceIds.isEmpty()) return emptyList()

        val dictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE)

        return provinceIds.mapNotNull { provinceId ->
            dictionary.findById(provinceId)?.let {
                ProvinceUiModel(
                    id = it.id,
                    label = allProvincesService.getAllProvincesText(it.id, it.value).orEmpty()
                )
            }
        }
    }

    companion object

}
