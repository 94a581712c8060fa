/*
 * Maps Content states to their form specialty values; nothing runs until collect, which subscribes
 * upstream through a new specialty-extracting collector each time.
 */
package com.zaltafen.education.ui

import com.zaltafen.education.domain.model.EducationSpecialtyValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditEducationSpecialtyFlow(
    private val flow: Flow<EditEducationState.Content>
) : Flow<EducationSpecialtyValue> {

    override suspend fun collect(collector: FlowCollector<EducationSpecialtyValue>) {
        flow.collect(EditEducationSpecialtyCollector(collector))
    }
}
