/*
 * Takes each edit-form state from upstream and passes its document type to the wrapped collector,
 * once for every state, even when the value repeats.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem

import kotlinx.coroutines.flow.FlowCollector

internal class DocumentTypeFieldCollector<T>(
    private val collector: FlowCollector<DictionaryItem>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This is an unchecked cast: a value that is not an EditPersonalDataState throws
        // ClassCastException and stops the collection.
        val emittedValue = (value as EditPersonalDataState).formData.documentType
        collector.emit(emittedValue)
    }
}
