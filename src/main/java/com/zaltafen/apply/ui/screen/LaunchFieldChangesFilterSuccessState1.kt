/*
 * Filters a stream of screen states so that collectors see only the loaded ones.
 */
package com.zaltafen.apply.ui.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Keeps only [ApplyScreenState.Loaded] values. */
class LaunchFieldChangesFilterSuccessState1(
    private val upstream: Flow<ApplyScreenState>
) : Flow<ApplyScreenState> {
    override suspend fun collect(collector: FlowCollector<ApplyScreenState>) {
        // Each collect starts its own upstream collection through a new filtering collector.
        upstream.collect(LaunchFieldChangesFilterSuccessState1Collector(collector))
    }
}
