/*
 * Narrows a stream of edit-form states to the driving-license selection by handing each state's
 * formData.drivingLicense set to the wrapped collector.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem
import kotlinx.coroutines.flow.FlowCollector

class DrivingLicenseChangesCollector(
    private val collector: FlowCollector<Set<DictionaryItem>>
) : FlowCollector<EditPersonalDataState> {

    override suspend fun emit(value: EditPersonalDataState) {
        collector.emit(value.formData.drivingLicense)
    }
}
