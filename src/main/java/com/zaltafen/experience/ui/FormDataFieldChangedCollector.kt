/*
 * Wraps a downstream collector and maps each incoming value before passing it on.
 */
package com.zaltafen.experience.ui

import kotlinx.coroutines.flow.FlowCollector

class FormDataFieldChangedCollector(
    private val collector: FlowCollector<Any?>,
    private val map: (EditExperienceState) -> Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not an EditExperienceState fails this cast and throws.
        collector.emit(map(value as EditExperienceState))
    }
}
