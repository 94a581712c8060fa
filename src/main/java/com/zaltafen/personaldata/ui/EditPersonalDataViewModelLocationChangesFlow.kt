/*
 * Collector that maps each received state's formData to a UserLocationInput and emits the result
 * to the wrapped downstream collector.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.userlocation.domain.model.UserLocationInput

import kotlinx.coroutines.flow.FlowCollector

class EditPersonalDataViewModelLocationChangesCollector<T : EditPersonalDataState>(
    private val collector: FlowCollector<UserLocationInput>,
    private val model: EditPersonalDataViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The with(model) call brings the view model's member extension into scope.
        val stateLocationInput = with(model) { value.formData.mapToUserLocationInput() }
        collector.emit(stateLocationInput)
    }
}
