/*
 * Emits each received state's preferred phone field to the wrapped collector; emission suspends
 * until that collector finishes handling it.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.personaldata.domain.model.PreferredPhone
import kotlinx.coroutines.flow.FlowCollector

class PreferredPhoneMapCollector(
    private val collector: FlowCollector<PreferredPhone>
) : FlowCollector<EditPersonalDataState> {
    override suspend fun emit(value: EditPersonalDataState) {
        collector.emit(value.formData.preferredPhone)
    }
}
