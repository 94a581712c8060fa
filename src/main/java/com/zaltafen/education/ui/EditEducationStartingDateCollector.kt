/*
 * Forwards each Content state's form starting date to the wrapped date collector and suspends
 * while that collector emits.
 */
package com.zaltafen.education.ui

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

class EditEducationStartingDateCollector(
    private val collector: FlowCollector<LocalDate>
) : FlowCollector<EditEducationState.Content> {

    override suspend fun emit(value: EditEducationState.Content) {
        collector.emit(value.formData.startingDate)
    }
}
