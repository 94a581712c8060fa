/*
 * Narrows a flow of states to its Content states, letting every other state type fall out through
 * the filtering collector.
 */
package com.zaltafen.education.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditEducationFilterContentFlow(
    private val flow: Flow<EditEducationState>
) : Flow<EditEducationState.Content> {

    override suspend fun collect(collector: FlowCollector<EditEducationState.Content>) {
        flow.collect(EditEducationFilterContentCollector(collector))
    }
}
