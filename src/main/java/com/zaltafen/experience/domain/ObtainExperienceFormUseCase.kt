/*
 * Gathers the option lists for an experience form, plus whether the user may create a search
 * alert. loadForm runs inside useCase and starts the salary-period and alert-permission fetches
 * with async, so they run alongside the other dictionary fetches. It then links each salary period
 * to the salary amounts allowed for it. obtainSubcategories narrows the subcategories to one
 * category.
 */
package com.zaltafen.experience.domain

import com.zaltafen.alerts.domain.AlertDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.dictionary.domain.filterer.SalaryRangeMinMaxCalculator
import com.zaltafen.experience.domain.model.ExperienceFormItems
import kotlinx.coroutines.async

class ObtainExperienceFormUseCase(
    private val dictionaryDataSource: DictionaryDataSource,
    private val salaryRangeMinMaxCalculator: SalaryRangeMinMaxCalculator,
    private val alertDataSource: AlertDataSource
) {
    suspend fun loadForm(): ExperienceFormItems = useCase {
        val salaryPeriodsDeferred = async {
            dictionaryDataSource.obtainDictionary(DictionaryKeys.SALARY_PERIOD).itemsWithoutSelectItem()
        }
        val canCreateAlertDeferred = async { alertDataSource.getSearchAlerts().createAllowed }
        // The six dictionaries below are fetched one after another. Awaiting salaryPeriodsDeferred
        // twice is fine: once the Deferred completes, each await returns the same list without
        // fetching it again.
        ExperienceFormItems(
            levels = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROFESSIONAL_LEVEL).itemsWithoutSelectItem(),
            categories = dictionaryDataSource.obtainDictionary(DictionaryKeys.CATEGORY).itemsWithoutSelectItem(),
            subcategories = dictionaryDataSource.obtainDictionary(DictionaryKeys.SUBCATEGORY).itemsWithoutSelectItem(),
            staffs = dictionaryDataSource.obtainDictionary(DictionaryKeys.STAFF).itemsWithoutSelectItem(),
            managerLevels = dictionaryDataSource.obtainDictionary(DictionaryKeys.MANAGER_PROFESSIONAL_LEVEL).itemsWithoutSelectItem(),
            industryLevels = dictionaryDataSource.obtainDictionary(DictionaryKeys.INDUSTRY).itemsWithoutSelectItem(),
            salaryPeriodLevels = salaryPeriodsDeferred.await(),
            salaryRangeLevels = obtainSalaryRangeLevels(salaryPeriodsDeferred.await()),
            createAlertAllowed = canCreateAlertDeferred.await()
        )
    }

    /**
     * The result keeps only subcategories whose parent is the given category, and then drops any
     * with an id of zero or below.
     */
    suspend fun obtainSubcategories(category: DictionaryItem): List<DictionaryItem> = useCase {
        dictionaryDataSource.obtainDictionary(DictionaryKeys.SUBCATEGORY)
            .filterByParentId(category.id)
            .filter { it.id > 0 }
    }

    /**
     * Each salary period becomes a key whose value holds the salary quantities within that
     * period's inclusive bounds. For example, with a minimum of 1000 and a maximum of 3000, the
     * values 1000 and 3000 stay and 3500 is dropped.
     */
    private suspend fun obtainSalaryRangeLevels(
        salaryPeriods: List<DictionaryItem>
    ): Map<DictionaryItem, List<DictionaryItem>> = dictionaryDataSource.obtainDictionary(DictionaryKeys.SALARY_QUANTITY)
        .itemsWithoutSelectItem()
        .let { salaryItems ->
            mutableMapOf<DictionaryItem, List<DictionaryItem>>().apply {
                // With no periods the map is empty. A repeated period replaces its earlier entry.
                salaryPeriods.forEach { item ->
                    put(
                        item,
                        salaryItems
                            .filter { it.salaryValue >= salaryRangeMinMaxCalculator.getMinimum(item.id) }
                            .filter { it.salaryValue <= salaryRangeMinMaxCalculator.getMaximum(item.id) }
                    )
                }
            }.toMap()
        }
}
