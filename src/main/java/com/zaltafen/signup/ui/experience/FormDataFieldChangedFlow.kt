/*
 * Emits, for each state the wrapped flow produces, whatever the map function returns, passing
 * collection straight through without buffering.
 */
package com.zaltafen.signup.ui.experience

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FormDataFieldChangedFlow(private val flow: Flow<EditSignUpExperienceState>, private val map: (EditSignUpExperienceState) -> @JvmSuppressWildcards Any?): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect { collector.emit(map(it)) }
    }
}
