/*
 * Emits each received state's land line phone field to the wrapped collector, one per state.
 */
package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.FlowCollector

class LandLinePhoneMapCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<EditPersonalDataState> {
    override suspend fun emit(value: EditPersonalDataState) {
        collector.emit(value.formData.landLinePhone)
    }
}
