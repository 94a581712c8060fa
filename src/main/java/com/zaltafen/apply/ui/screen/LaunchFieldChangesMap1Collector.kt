/*
 * Emits, for each loaded screen state, the list of its candidate-data steps.
 */
package com.zaltafen.apply.ui.screen

import kotlinx.coroutines.flow.FlowCollector

/** Extracts the [ApplyStep.CandidateData] steps from the loaded state. */
class LaunchFieldChangesMap1Collector<T>(
    @PublishedApi
    internal val downstream: FlowCollector<List<ApplyStep.CandidateData>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws for any non-loaded value, so upstream must be filtered first; steps keep
        // their order, and a state with none emits an empty list.
        downstream.emit(
            (value as ApplyScreenState.Loaded).steps.filterIsInstance<ApplyStep.CandidateData>()
        )
    }
}
