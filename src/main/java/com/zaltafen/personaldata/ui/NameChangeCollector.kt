package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the name of every EditPersonalDataState it receives.
 *
 */
class NameChangeCollector<T>(
    private val unsafeFlow: FlowCollector<String>
) : FlowCollector<T> {

    /**
     * Every value must be an EditPersonalDataState; anything else throws ClassCastException before
     * the name is emitted.
     */
    override suspend fun emit(value: T) {
        unsafeFlow.emit(
            (value as EditPersonalDataState).formData.name
        )
    }
}
