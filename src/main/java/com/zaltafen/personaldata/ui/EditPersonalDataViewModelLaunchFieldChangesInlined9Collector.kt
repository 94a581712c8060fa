/*
 * Casts each value to EditPersonalDataState and forwards its formData.birthDay to the wrapped
 * collector; a value of another type throws ClassCastException.
 */
package com.zaltafen.personaldata.ui

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class EditPersonalDataViewModelLaunchFieldChangesInlined9Collector<T>(
    private val collector: FlowCollector<LocalDate>
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit((value as EditPersonalDataState).formData.birthDay)
}
