/*
 * Forwards each upstream edit state's document number to the wrapped string collector, one
 * emission per value, in the order received.
 */
package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class DocumentNumberFlowCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {
    /**
     * The unchecked cast throws ClassCastException if an upstream value is not an
     * EditPersonalDataState.
     */
    override suspend fun emit(value: T) = collector.emit((value as EditPersonalDataState).formData.documentNumber)
}
