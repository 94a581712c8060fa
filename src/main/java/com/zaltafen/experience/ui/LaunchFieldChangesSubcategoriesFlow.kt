/*
 * Lets an untyped upstream flow of selected categories be collected as lists of subcategories,
 * handing the work for each value to the subcategories collector.
 */
package com.zaltafen.experience.ui

import com.zaltafen.dictionary.domain.DictionaryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LaunchFieldChangesSubcategoriesFlow(
    private val flow: Flow<Any?>,
    private val model: EditExperienceViewModel
) : Flow<List<DictionaryItem>> {
    /**
     * Each collect subscribes to the upstream again, so the use case runs once per upstream
     * emission for every collector.
     */
    override suspend fun collect(collector: FlowCollector<List<DictionaryItem>>) = flow.collect(
        LaunchFieldChangesSubcategoriesCollector(
            collector = collector,
            model = model
        )
    )

}
