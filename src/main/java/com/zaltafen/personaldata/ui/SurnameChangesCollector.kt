/*
 * Forwards formData.surname from each edit-form state to the wrapped string collector.
 */
package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.FlowCollector

class SurnameChangesCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<EditPersonalDataState> {

    override suspend fun emit(value: EditPersonalDataState) {
        collector.emit(value.formData.surname)
    }
}
