package com.zaltafen.personaldata.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each EditPersonalDataState of the upstream flow to its name.
 *
 */
class NameChangeFlow(
    private val upstream: Flow<EditPersonalDataState>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // One name is emitted per upstream state, so an unchanged name is emitted again with each
        // new state.
        upstream.collect(NameChangeCollector(collector))
    }
}
