package com.zaltafen.apply.ui.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Extracts the first [ApplyStep.CandidateData], or null if there is none. */
class LaunchFieldChangesMap2(
    private val upstream: Flow<List<ApplyStep.CandidateData>>
) : Flow<ApplyStep.CandidateData?> {
    override suspend fun collect(collector: FlowCollector<ApplyStep.CandidateData?>) {
        // One output per upstream list, so an empty list still produces an emission, carrying
        // null.
        upstream.collect(LaunchFieldChangesMap2Collector(collector))
    }
}
