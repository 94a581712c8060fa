/*
 * Maps edit-form states to foreign phone strings, so each state yields one string even when the
 * phone is unchanged.
 */
package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForeignPhoneChangesFlow(
    private val flow: Flow<EditPersonalDataState>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts its own collection of the wrapped state flow.
        flow.collect(
            ForeignPhoneChangesCollector(
                collector
            )
        )
    }
}
