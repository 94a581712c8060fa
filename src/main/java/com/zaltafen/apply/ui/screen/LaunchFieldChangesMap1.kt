/*
 * Turns each loaded screen state from upstream into the list of its candidate-data steps.
 */
package com.zaltafen.apply.ui.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Extracts the [ApplyStep.CandidateData] steps from the loaded state. */
class LaunchFieldChangesMap1(private val upstream: Flow<ApplyScreenState.Loaded>) :
    Flow<List<ApplyStep.CandidateData>> {
    override suspend fun collect(collector: FlowCollector<List<ApplyStep.CandidateData>>) {
        // Upstream is collected again for each collect call, and each element is mapped without
        // buffering.
        upstream.collect(LaunchFieldChangesMap1Collector(collector))
    }
}
