/*
 * Forwards each Content state's form level, a DictionaryItem, to the wrapped collector, one
 * emission per upstream state.
 */
package com.zaltafen.education.ui

import com.zaltafen.dictionary.domain.DictionaryItem

import kotlinx.coroutines.flow.FlowCollector

class EditEducationLevelCollector(
    private val collector: FlowCollector<DictionaryItem>
) : FlowCollector<EditEducationState.Content> {

    override suspend fun emit(value: EditEducationState.Content) {
        collector.emit(value.formData.level)
    }
}
