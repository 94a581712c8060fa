/*
 * Passes the work-permits set of each upstream state to the wrapped collector, once for every
 * state. A value that is not an EditPersonalDataState throws.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem

import kotlinx.coroutines.flow.FlowCollector

internal class WorkPermitsFieldCollector<T>(
    private val collector: FlowCollector<Set<DictionaryItem>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val emittedValue = (value as EditPersonalDataState).formData.workPermits
        collector.emit(emittedValue)
    }
}
