/*
 * Forwards the foreign phone string from each emitted edit-form state to the wrapped collector.
 */
package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.FlowCollector

class ForeignPhoneChangesCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<EditPersonalDataState> {

    override suspend fun emit(value: EditPersonalDataState) {
        collector.emit(value.formData.foreignPhone)
    }
}
