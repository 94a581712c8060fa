/*
 * Surname view of the edit-form state flow, built by routing collection through
 * SurnameChangesCollector, with one surname for each upstream state.
 */
package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SurnameChangesFlow(
    private val flow: Flow<EditPersonalDataState>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(
            SurnameChangesCollector(
                collector
            )
        )
    }
}
