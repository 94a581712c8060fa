/*
 * Turns a state flow into a birth-date flow: collecting it collects the source through
 * EditPersonalDataViewModelLaunchFieldChangesInlined9Collector, which emits each state's
 * formData.birthDay downstream.
 */
package com.zaltafen.personaldata.ui

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class EditPersonalDataViewModelLaunchFieldChangesInlined9(
    private val flow: Flow<EditPersonalDataState>
) : Flow<LocalDate> {
    override suspend fun collect(collector: FlowCollector<LocalDate>) = flow.collect(EditPersonalDataViewModelLaunchFieldChangesInlined9Collector(collector))
}
