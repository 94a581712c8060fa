/*
 * Collects strings; each emission, whatever its text, hands the same fixed update object to the
 * view model's updateIfSuccess.
 */
package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class EditPersonalDataViewModelLaunchFieldChangesInlined8(
    private val model: EditPersonalDataViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) = model.updateIfSuccess(EditPersonalDataViewModelLaunchFieldChanges8Update)
}
