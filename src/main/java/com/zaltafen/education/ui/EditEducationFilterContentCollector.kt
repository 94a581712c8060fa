/*
 * Passes only Content states on to the wrapped collector; other states are dropped, so downstream
 * never receives them.
 */
package com.zaltafen.education.ui

import kotlinx.coroutines.flow.FlowCollector

class EditEducationFilterContentCollector(
    private val collector: FlowCollector<EditEducationState.Content>
) : FlowCollector<EditEducationState> {

    override suspend fun emit(value: EditEducationState) {
        if (value is EditEducationState.Content) {
            collector.emit(value)
        }
    }
}
