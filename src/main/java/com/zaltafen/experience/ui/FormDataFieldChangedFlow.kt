/*
 * Adapts an untyped upstream flow so that each emitted state is mapped when collected.
 */
package com.zaltafen.experience.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FormDataFieldChangedFlow(
    private val flow: Flow<Any?>,
    private val map: (EditExperienceState) -> Any?
) : Flow<Any?> {
    /**
     * Each collect call collects the upstream flow again, with a fresh mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(
        FormDataFieldChangedCollector(
            collector = collector,
            map = map
        )
    )
}
