/*
 * Turns a stream of edit states into their document numbers by wrapping each collector in
 * DocumentNumberFlowCollector, and nothing is buffered or deduplicated.
 */
package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class DocumentNumberFlow(
    private val flow: Flow<EditPersonalDataState>
) : Flow<String> {
    /**
     * Maps each state to its document number, so the collector sees every state emission, repeats
     * included.
     */
    override suspend fun collect(collector: FlowCollector<String>) = flow.collect(DocumentNumberFlowCollector(collector))
}
