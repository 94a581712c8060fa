/*
 * Turns a flow of edit-form states into a flow of driving-license sets, with one set for each
 * upstream state.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DrivingLicenseChangesFlow(
    private val flow: Flow<EditPersonalDataState>
) : Flow<Set<DictionaryItem>> {

    override suspend fun collect(collector: FlowCollector<Set<DictionaryItem>>) {
        // Collection suspends until the wrapped state flow completes or is cancelled, and each set
        // is emitted through the adapter.
        flow.collect(
            DrivingLicenseChangesCollector(
                collector
            )
        )
    }
}
