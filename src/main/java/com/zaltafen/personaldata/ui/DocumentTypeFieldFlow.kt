/*
 * Turns a flow of edit-form states into a flow of their document type. Each collect call collects
 * the wrapped flow again through a new DocumentTypeFieldCollector.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DocumentTypeFieldFlow(
    private val flow: Flow<EditPersonalDataState>,
) : Flow<DictionaryItem> {
    override suspend fun collect(collector: FlowCollector<DictionaryItem>) {
        // Suspends until the wrapped flow ends, and exceptions from it reach the caller unchanged.
        flow.collect(DocumentTypeFieldCollector(collector))
    }
}
