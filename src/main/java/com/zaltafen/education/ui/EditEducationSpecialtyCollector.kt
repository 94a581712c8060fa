/*
 * Turns a collector of specialty values into one that accepts Content states, emitting each
 * state's form specialty in the same order.
 */
package com.zaltafen.education.ui

import com.zaltafen.education.domain.model.EducationSpecialtyValue

import kotlinx.coroutines.flow.FlowCollector

class EditEducationSpecialtyCollector(
    private val collector: FlowCollector<EducationSpecialtyValue>
) : FlowCollector<EditEducationState.Content> {

    override suspend fun emit(value: EditEducationState.Content) {
        collector.emit(value.formData.specialty)
    }
}
