/*
 * Maps Content states to form starting dates lazily; each collect call collects the upstream flow
 * again through a new collector.
 */
package com.zaltafen.education.ui

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditEducationStartingDateFlow(
    private val flow: Flow<EditEducationState.Content>
) : Flow<LocalDate> {

    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        flow.collect(EditEducationStartingDateCollector(collector))
    }
}
