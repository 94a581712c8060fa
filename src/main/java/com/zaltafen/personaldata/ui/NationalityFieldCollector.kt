/*
 * Passes the nationality set of each upstream state to the wrapped collector, once for every
 * state, and casts each state the same unchecked way.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem

import kotlinx.coroutines.flow.FlowCollector

internal class NationalityFieldCollector<T>(
    private val collector: FlowCollector<Set<DictionaryItem>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val emittedValue = (value as EditPersonalDataState).formData.nationality
        collector.emit(emittedValue)
    }
}
