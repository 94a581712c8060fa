/*
 * Turns each emitted category into its list of subcategories through the view model's form use
 * case, then forwards that list downstream.
 */
package com.zaltafen.experience.ui

import com.zaltafen.dictionary.domain.DictionaryItem
import kotlinx.coroutines.flow.FlowCollector

class LaunchFieldChangesSubcategoriesCollector(
    private val collector: FlowCollector<List<DictionaryItem>>,
    private val model: EditExperienceViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(
            model.obtainExperienceFormUseCase.obtainSubcategories(
                parentCategory = value as DictionaryItem
            )
        )
    }
}
