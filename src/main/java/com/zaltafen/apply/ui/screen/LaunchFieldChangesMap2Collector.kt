package com.zaltafen.apply.ui.screen

import kotlinx.coroutines.flow.FlowCollector

/** Extracts the first [ApplyStep.CandidateData], or null if there is none. */
class LaunchFieldChangesMap2Collector<T>(
    @PublishedApi
    internal val downstream: FlowCollector<ApplyStep.CandidateData?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // For an empty list this emits null rather than skipping, so downstream must handle null.
        downstream.emit((value as List<ApplyStep.CandidateData>).firstOrNull())
    }
}
